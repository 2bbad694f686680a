/*
 * Reads its extras, builds the preview pager with a depth transition and jumps to the requested
 * page. It then hooks five buttons to listeners that each take this activity and a kind number.
 * Back and delete share one listener class, and share and set share another.
 */
package com.WelvaNex.X12lite.binary_cores_activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.MultiClickListener;
import app.ui.ViewPagerDeleteClickListener;
import app.ui.ViewPagerOptionsClickListener;
import app.wallpaper.PreviewPagerAdapter;

import com.WelvaNex.X12lite.R;

import java.util.ArrayList;

import wallpaper.DepthPageTransformer;

/**
 * Full-screen pager over the wallpapers passed in "wallpapers", from page "position"; "prefix" is
 * put before each entry, or is empty for full file paths.
 */
public class ViewPagerFullActivity extends AppCompatActivity {

    public ArrayList<String> imagePaths;
    public String urlPrefix;
    public ViewPager viewPager;
    public PreviewPagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_full);

        // A missing "wallpapers" extra gives null here, and that null goes straight to the
        // adapter.
        imagePaths = getIntent().getStringArrayListExtra("wallpapers");
        urlPrefix = getIntent().getStringExtra("prefix");
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new PreviewPagerAdapter(this, imagePaths, urlPrefix);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set first so the pager has pages to land on; a missing "position" starts
        // at page 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));

        findViewById(R.id.backBtn).setOnClickListener(new ViewPagerDeleteClickListener(this, 0));
        findViewById(R.id.deleteBtn).setOnClickListener(new ViewPagerDeleteClickListener(this, 1));
        findViewById(R.id.shareBtn).setOnClickListener(new ViewPagerOptionsClickListener(this, 0));
        findViewById(R.id.setBtn).setOnClickListener(new ViewPagerOptionsClickListener(this, 1));
        findViewById(R.id.saveBtn).setOnClickListener(new MultiClickListener(this, 1));
    }
}
