/*
 * Feeds a ViewPager a fixed list of fragments, with a parallel list of tab titles matched by
 * position.
 */
package app.ui.listeners;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<String> titles;
    public final ArrayList<Fragment> fragments;

    public TitledFragmentPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is
        // resumed.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * No super call is made, so pages scrolled out of range are not detached by the base class and
     * stay attached to the fragment manager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
    }

    @Override
    public final int getCount() {
        // Page count comes from fragments, and titles needs at least as many entries. For example,
        // 3 fragments with 2 titles make getPageTitle(2) throw IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "fragments[position]");
        return fragment;
    }
}
