package app.promotion;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

import viewmodel.PromotionLetterViewModel;

/**
 * A tab of the promotion letter editor that CreatePromotionLetter hosts: it inflates its layout,
 * logs its screen, and holds the view model its part is read from and saved through. Edits are
 * saved only while isAttached is set.
 */
public abstract class PromotionPartFragment extends Fragment {
    /**
     * Cleared in onDestroyView so that views from a destroyed layout are never returned later.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public PromotionLetterViewModel promotionLetterViewModel;
    /**
     * Set from onAttach until onDestroyView; subclasses save edits only while it is true.
     */
    public boolean isAttached;
    private final int layoutId;
    private final String screenName;

    protected PromotionPartFragment(int layoutId, String screenName) {
        this.layoutId = layoutId;
        this.screenName = screenName;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.isAttached = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(this.layoutId, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.isAttached = false;
        this.viewCache.clear();
    }

    /**
     * Subclasses call super first, since promotionLetterViewModel is set here and they read it
     * right after.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", this.screenName);
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundle);
        // This view model is scoped to this fragment, not shared with the host.
        this.promotionLetterViewModel = new ViewModelProvider(this).get(PromotionLetterViewModel.class);
    }

    public void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Finds a view under the fragment's root view and caches it by id.
    public View findViewCached(int id) {
        // A null result is never cached, so a missing id is looked up again on every call. Null is
        // returned while there is no root view.
        View cached = this.viewCache.get(id);
        if (cached == null) {
            View root = getView();
            if (root != null && (cached = root.findViewById(id)) != null) {
                this.viewCache.put(id, cached);
            }
        }
        return cached;
    }
}
