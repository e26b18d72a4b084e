/*
 * Orders employee profiles by name and places null profiles after all others.
 */
package sa.com.cyvonor.familyApp.util;

import java.util.Comparator;

import sa.com.cyvonor.familyApp.model.EmployeeProfile;

public class ComparatorUtil {

   public static class AlphabeticalComparator implements Comparator<EmployeeProfile> {

      @Override
      public int compare(EmployeeProfile profile1, EmployeeProfile profile2) {
         if (profile1 == null && profile2 == null) return 0;
         if (profile1 == null) return 1;
         if (profile2 == null) return -1;
         // String.compareTo is case-sensitive, so "Zed" sorts before "adam".
         return profile1.getName().compareTo(profile2.getName());
      }
   }
}
