package sellevel.telvitix.statuscaunoihay;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Random;

/**
 * Tab titles come from the category enum chosen by pageType and are looked up by position.
 * Fragments must therefore be added in that enum's order.
 */
public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
   private final int pageType;
   private final ArrayList<Fragment> fragments;

   @Override public int getCount() {
      return fragments.size();
   }

   /**
    * Main and DanhNgon each use their own enum. Every other page type uses StatusCategory. A
    * position past the enum's size throws.
    */
   @Override public CharSequence getPageTitle(int num) {
      int pageType2 = pageType;
      if (pageType2 == ListType.Main.getNum()) {
         return MainCategory.values()[num].getText();
      } else {
         return pageType2 == ListType.DanhNgon.getNum() ? QuoteCategory.values()[num].getText() : StatusCategory.values()[num].getText();
      }
   }

   public final void addFragment(Fragment fragment) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      fragments.add(fragment);
   }

   @Override public Fragment getItem(int num) {
      Object obj = fragments.get(num);
      Intrinsics.checkExpressionValueIsNotNull(obj, "mFragmentList[position]");
      return (Fragment) obj;
   }

   public TabPagerAdapter(FragmentManager fragmentManager, int pageType2) {
      super(fragmentManager, 1);
      Intrinsics.checkParameterIsNotNull(fragmentManager, "manager");
      pageType = pageType2;
      fragments = new ArrayList<>();
      new ArrayList();
      new Random();
   }
}
