/*
 * Adapts Glide's typed onResourceReady to an untyped one, dropping the transition. Subclasses
 * implement only the Object version, plus onLoadCleared, which CustomTarget leaves abstract.
 */
package target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that hands the loaded resource to onResourceReady(Object).
 */
public abstract class LoadTarget<T> extends CustomTarget<T> {
    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        onResourceReady((Object) resource);
    }
}
