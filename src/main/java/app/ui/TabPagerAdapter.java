package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.n_2;

import java.util.ArrayList;

/**
 * Pager adapter over fixed, parallel lists: titles.get(i) labels fragments.get(i), so both need
 * the same length.
 */
public final class TabPagerAdapter
  extends m0_2
{
  public final ArrayList<n_2> fragments;
  public final ArrayList<String> titles;

  public TabPagerAdapter(f0_2 fragmentManager, ArrayList<String> titles, ArrayList<n_2> fragments)
  {
    // The 1 is the behaviour flag passed to the base adapter along with the fragment manager.
    super(fragmentManager, 1);
    g3.e_2.i(titles, "titles");
    g3.e_2.i(fragments, "fragments");
    this.titles = titles;
    this.fragments = fragments;
  }

  // Intentionally does not destroy the page fragment.
  @Override
  public void a(ViewGroup container, int position, Object object)
  {
    g3.e_2.i(object, "object");
  }

  @Override
  public int c() {
    return this.fragments.size();
  }

  @Override
  public n_2 k(int position) {
    Object item = this.fragments.get(position);
    g3.e_2.h(item, "fragments[position]");
    return (n_2)item;
  }

  @Override
  public CharSequence d(int position) {
    return this.titles.get(position);
  }
}
