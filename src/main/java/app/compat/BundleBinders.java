/*
 * Puts an IBinder into a Bundle under a key, first rejecting a null bundle or null key through
 * Checks.
 */
package app.compat;

import android.os.Bundle;
import android.os.IBinder;

import checks.Checks;

public final class BundleBinders {
   public static final void putBinder(Bundle bundle, String key, IBinder binder) {
      Checks.checkParameterNotNull(bundle, "bundle");
      Checks.checkParameterNotNull(key, "key");
      bundle.putBinder(key, binder);
   }
}
