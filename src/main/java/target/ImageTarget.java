package target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that hands the loaded resource to onReady and a clear to onCleared.
 */
public abstract class ImageTarget<T> extends CustomTarget<T> {
    /**
     * The resource arrives as Object, so subclasses cast it to T themselves.
     */
    public abstract void onReady(Object resource);

    /**
     * Glide calls this when the target is cleared. Anything still holding the resource must let it
     * go here.
     */
    public abstract void onCleared(Drawable placeholder);

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        onReady(resource);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        onCleared(placeholder);
    }
}
