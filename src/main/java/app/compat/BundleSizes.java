package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import checks.Checks;

public final class BundleSizes {
   /**
    * Rejects a null bundle or key; a null size is passed through to the bundle as is.
    */
   public static final void putSize(Bundle $this$putSize, String key, Size size) {
      Checks.checkParameterNotNull($this$putSize, "bundle");
      Checks.checkParameterNotNull(key, "key");
      $this$putSize.putSize(key, size);
   }

   /**
    * Same checks as putSize, for a floating-point size.
    */
   public static final void putSizeF(Bundle $this$putSizeF, String key, SizeF sizeF) {
      Checks.checkParameterNotNull($this$putSizeF, "bundle");
      Checks.checkParameterNotNull(key, "key");
      $this$putSizeF.putSizeF(key, sizeF);
   }
}
