/*
 * Manages the references section of one CV through a list area and an edit form on one screen. The
 * CV id comes from the "cv_id" argument. onViewCreated scrolls the form to its top, gets the view
 * model, and observes the stored references for that id through a ReferenceObserver. It also hands
 * the add, cancel and save buttons listener objects built on this fragment. editReference swaps
 * the list for the form, fills the name, designation, email and phone fields, selects the phone's
 * country code, and records the reference id in selectedReferenceId.
 */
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
import com.hbb20.CountryCodePicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cv.Reference
import app.ui.listeners.FormClickListener
import app.viewmodel.ReferenceViewModel
import callbacks.ReferenceListener
import com.talrenix.resumebuilder.professionalcv.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.material.textfield.TextInputEditText

class ReferenceFragment : Fragment(), ReferenceListener {

    @JvmField var references: ArrayList<Reference> = ArrayList()

    /**
     * Set in onViewCreated and copied into referenceViewModel; reading it sooner throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReferenceViewModel
    @JvmField var referenceViewModel: ReferenceViewModel? = null
    @JvmField var cvId: Int? = null
    /**
     * Stays 0 until editReference records the id of the reference shown in the form.
     */
    @JvmField var selectedReferenceId = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each getter repeats the lookup through requireView, so all of them throw when no view
     * exists.
     */
    private val cl_reference_list get() = requireView().findViewById<ConstraintLayout>(R.id.cl_reference_list)
    private val scrollView_form_reference get() = requireView().findViewById<ScrollView>(R.id.scrollView_form_reference)
    private val btnSaveReference get() = requireView().findViewById<Button>(R.id.btnSaveReference)
    private val btnCancelReference get() = requireView().findViewById<Button>(R.id.btnCancelReference)
    private val fab_reference get() = requireView().findViewById<Button>(R.id.fab_reference)
    private val etName get() = requireView().findViewById<TextInputEditText>(R.id.etName)
    private val etDesignation get() = requireView().findViewById<TextInputEditText>(R.id.etDesignation)
    private val etEmail get() = requireView().findViewById<TextInputEditText>(R.id.etEmail)
    private val etPhone get() = requireView().findViewById<TextInputEditText>(R.id.etPhone)
    private val codePicker_ref get() = requireView().findViewById<CountryCodePicker>(R.id.codePicker_ref)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt yields 0 for a missing key; only missing arguments leave cvId null, and then the
        // cvId!! in onViewCreated throws.
        cvId = arguments?.getInt("cv_id")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_reference, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", Bundle().apply {
            putString("screen_name", "cv reference fragment : screen shown")
        })

        // Scrolls the form to its top when the view is first set up, before any data arrives or
        // any listener is attached.
        scrollView_form_reference.fullScroll(ScrollView.FOCUS_UP)

        viewModel = ViewModelProvider(this).get(ReferenceViewModel::class.java)
        referenceViewModel = viewModel
        // Observed with the activity as lifecycle owner, so delivery follows the activity's
        // lifecycle rather than this fragment's view.
        viewModel.dao.observeReferences(cvId!!).observe(requireActivity(), ReferenceObserver(this))

        // Each button receives a listener object built with this fragment and an integer argument;
        // what the click does is decided in those listener classes.
        fab_reference.setOnClickListener(GenerateClickListener(this, 2))
        btnCancelReference.setOnClickListener(ResetFormClickListener(this, 1))
        btnSaveReference.setOnClickListener(FormClickListener(this, 3))

    }

    /**
     * Opens the form for an existing reference: the list is hidden, the form is shown at its top,
     * and the save button is labelled for an update.
     */
    override fun editReference(reference: Reference) {
        cl_reference_list.visibility = View.GONE
        scrollView_form_reference.visibility = View.VISIBLE
        scrollView_form_reference.fullScroll(ScrollView.FOCUS_UP)
        btnSaveReference.text = "Update"
        selectedReferenceId = reference.id
        // Old validation errors are cleared before the fields are refilled.
        etName.error = null
        etDesignation.error = null
        etEmail.error = null
        etPhone.error = null
        etName.setText(reference.name)
        etDesignation.setText(reference.designation)
        etEmail.setText(reference.email)
        etPhone.setText(reference.phone)
        // A stored code such as "44" is parsed to 44 and selects that country, while an empty code
        // falls back to the picker's default; a non-numeric stored code makes toInt throw
        // NumberFormatException.
        if (reference.countryCode.isNotEmpty()) {
            codePicker_ref.setCountryForPhoneCode(reference.countryCode.toInt())
        } else {
            // defaultCountryCode is a string as well, so it goes through the same toInt
            // conversion.
            codePicker_ref.setCountryForPhoneCode(codePicker_ref.defaultCountryCode.toInt())
        }
        // Each cursor goes to the end of its loaded value, e.g. position 7 for the phone
        // "5551234".
        etName.setSelection(etName.text!!.length)
        etDesignation.setSelection(etDesignation.text!!.length)
        etEmail.setSelection(etEmail.text!!.length)
        etPhone.setSelection(etPhone.text!!.length)
    }

    fun hideKeyboard(context: Context, view: View) {
        // Flag 0 hides the keyboard with no extra conditions, using the window of the given view.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Gives null, not an exception, when the view is absent; the other lookup methods below just
     * delegate to it.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun findViewCached(id: Int): View? = findCachedView(id)

    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)


}
