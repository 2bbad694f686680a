/*
 * Adapts an Android LocaleList to LocaleListProvider by forwarding every query, tag string, text
 * form and hash to the wrapped list.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;
import java.util.Objects;

public final class LocaleListWrapper implements LocaleListProvider {
   public final LocaleList localeList;

   public LocaleListWrapper(Object wrapped) {
      // The argument must be a LocaleList, or construction fails at this cast.
      this.localeList = (LocaleList)wrapped;
   }

   @Override
   public final Object unwrap() {
      return localeList;
   }

   @Override
   public final Locale get(int index) {
      return localeList.get(index);
   }

   @Override
   public final boolean isEmpty() {
      return localeList.isEmpty();
   }

   @Override
   public final int size() {
      return localeList.size();
   }

   @Override
   public final String toLanguageTags() {
      return localeList.toLanguageTags();
   }

   @Override
   public final String toString() {
      return localeList.toString();
   }

   @Override
   public final boolean equals(Object list) {
      // Compares the other provider's unwrapped object with this list, so two wrappers around
      // equal lists are equal and agree with hashCode.
      return Objects.equals(((LocaleListProvider)list).unwrap(), localeList);
   }

   @Override
   public final int hashCode() {
      return localeList.hashCode();
   }
}
