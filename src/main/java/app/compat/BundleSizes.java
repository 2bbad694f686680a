/*
 * Store a Size or SizeF in a Bundle under a key. Both methods reject a null bundle or key through
 * Checks before writing, but pass the value itself on unchecked.
 */
package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import checks.Checks;

public final class BundleSizes {
   public static final void putSize(Bundle bundle, String key, Size size) {
      Checks.checkParameterNotNull(bundle, "bundle");
      Checks.checkParameterNotNull(key, "key");
      bundle.putSize(key, size);
   }

   public static final void putSizeF(Bundle bundle, String key, SizeF sizeF) {
      Checks.checkParameterNotNull(bundle, "bundle");
      Checks.checkParameterNotNull(key, "key");
      bundle.putSizeF(key, sizeF);
   }
}
