/*
 * Supplies tab pages from two parallel lists, where the fragment and the title at the same index
 * form one tab. The page count comes from fragments alone, so titles needs at least as many
 * entries or getPageTitle throws.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter
  extends FragmentPagerAdapter
{
  public final ArrayList<Fragment> fragments;
  public final ArrayList<String> titles;

  public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles, ArrayList<Fragment> fragments)
  {
    // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is resumed.
    super(fragmentManager, 1);
    Intrinsics.checkNotNullParameter(titles, "titles");
    Intrinsics.checkNotNullParameter(fragments, "fragments");
    this.titles = titles;
    this.fragments = fragments;
  }

  // Intentionally does not destroy the page fragment.
  @Override
  public void destroyItem(ViewGroup container, int position, Object object)
  {
    // Without the superclass call the fragment is not detached when its page is removed; only the
    // null check on object runs.
    Intrinsics.checkNotNullParameter(object, "object");
  }

  @Override
  public int getCount() {
    return this.fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    Object item = this.fragments.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "fragments[position]");
    return (Fragment)item;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return this.titles.get(position);
  }
}
