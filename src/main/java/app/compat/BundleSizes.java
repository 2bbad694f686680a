package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import runtime.NullChecks;

public final class BundleSizes {
   /**
    * Rejects a null bundle or key; a null size is passed through to the bundle as is.
    */
   public static final void putSize(Bundle $this$putSize, String key, Size size) {
      NullChecks.checkParameter($this$putSize, "bundle");
      NullChecks.checkParameter(key, "key");
      $this$putSize.putSize(key, size);
   }

   /**
    * Same checks as putSize, for a floating-point size.
    */
   public static final void putSizeF(Bundle $this$putSizeF, String key, SizeF sizeF) {
      NullChecks.checkParameter($this$putSizeF, "bundle");
      NullChecks.checkParameter(key, "key");
      $this$putSizeF.putSizeF(key, sizeF);
   }
}
