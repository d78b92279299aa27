/*
 * Pager adapter over an ordered list of page fragments that callers add with addFragment. getCount
 * and getItem read straight from that list. Page titles come from a category enum chosen by
 * pageType: MainCategory for Main, QuoteCategory for DanhNgon, and StatusCategory for any other
 * type. The enum is indexed by position.
 */
package sellevel.telvitix.statuscaunoihay;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
   private final int pageType;
   private final ArrayList<Fragment> fragments;

   @Override public int getCount() {
      return fragments.size();
   }

   @Override public CharSequence getPageTitle(int position) {
      if (pageType == ListType.Main.getNum()) {
         // Fragments must be added in the enum's declaration order, and no more than it has
         // constants. Otherwise titles mismatch or the array index throws.
         return MainCategory.values()[position].getText();
      } else {
         return pageType == ListType.DanhNgon.getNum() ? QuoteCategory.values()[position].getText() : StatusCategory.values()[position].getText();
      }
   }

   public final void addFragment(Fragment fragment) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      fragments.add(fragment);
   }

   @Override public Fragment getItem(int position) {
      return fragments.get(position);
   }

   public TabPagerAdapter(FragmentManager fragmentManager, int pageType) {
      // With this behaviour, only the visible page reaches the resumed state, and the other pages
      // stay started.
      super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      Intrinsics.checkParameterIsNotNull(fragmentManager, "manager");
      this.pageType = pageType;
      fragments = new ArrayList<>();
   }
}
