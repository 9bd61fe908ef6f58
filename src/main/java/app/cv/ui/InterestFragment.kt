package app.cv.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cv.Interest
import app.cv.contracts.InterestActions
import app.resume.ui.ActionClickListener
import app.ui.listeners.ScreenClickListener
import app.ui.listeners.SettingsDialogClickListener
import app.viewmodel.AwardViewModel
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds one CV's interest section: list view and edit form share one layout, and editingId tells
 * the save path which row the form holds.
 */
class InterestFragment : Fragment(), InterestActions {

    // view-model for interest database operations
    lateinit var viewModel: AwardViewModel

    // id of the interest being edited
    @JvmField var editingId = 0

    // read from the fragment arguments — identifies the parent CV
    @JvmField var cvId: Int? = null

    // list of interests
    @JvmField var interests = ArrayList<Interest>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when "cv_id" is absent, so cvId is null only when there are no
        // arguments at all; onViewCreated then fails on cvId!!.
        cvId = arguments?.getInt("cv_id")
    }

    // inflates the interest fragment layout
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_interest, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // -- analytics: record that this screen was shown
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "cv interest fragment : screen shown")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // -- set up view-model and observe interest list from database
        viewModel = ViewModelProvider(this)[AwardViewModel::class.java]
        // Observed with the activity as owner, so the observer outlives this view and a recreated
        // view adds a second observer on the same activity.
        viewModel.dao.observeInterests(cvId!!).observe(requireActivity(), SwitchObserver(this, 0))
        // -- fab: add-interest button
        requireView().findViewById<Button>(R.id.fab_interest).setOnClickListener(ScreenClickListener(this, 2))
        // -- save button
        requireView().findViewById<Button>(R.id.btnSaveInterest).setOnClickListener(ActionClickListener(this, 2))
        // -- cancel button
        requireView().findViewById<Button>(R.id.btnCancelInterest).setOnClickListener(SettingsDialogClickListener(this, 2))
    }

    companion object {
        const val UNSET = 0
    }

    /**
     * Called when an existing interest is picked; sets editingId to its id so a later save targets
     * that row.
     */
    override fun showInterestForm(interest: Interest) {
        // -- switch from list view to edit form view
        requireView().findViewById<ConstraintLayout>(R.id.cl_interest_list).visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.scrollView_form_interest).visibility = View.VISIBLE
        // -- change save button label to "Update"
        requireView().findViewById<Button>(R.id.btnSaveInterest).text = "Update"
        // -- populate form with the selected interest's current values
        editingId = interest.id
        // Clears a validation error left from an earlier attempt before the stored title is shown.
        requireView().findViewById<TextInputEditText>(R.id.etInterest).error = null
        requireView().findViewById<TextInputEditText>(R.id.etInterest).setText(interest.title)
        // -- move cursor to end of the text field
        requireView().findViewById<TextInputEditText>(R.id.etInterest).setSelection(requireView().findViewById<TextInputEditText>(R.id.etInterest).text!!.length)
    }

    /**
     * Needs a view attached to a window; with a null windowToken the call has no window to close
     * the keyboard for.
     */
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun findCachedViewById(id: Int): View? = findCachedView(id)
}
