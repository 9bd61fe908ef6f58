package app.cv.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cv.Reference
import app.ui.listeners.FormClickListener
import app.viewmodel.ReferenceViewModel
import callbacks.ReferenceListener
import com.talrenix.resumebuilder.professionalcv.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.fragment_reference.*

class ReferenceFragment : Fragment(), ReferenceListener {

    private var references: ArrayList<Reference> = ArrayList()

    lateinit var viewModel: ReferenceViewModel
    private var cvId: Int? = null
    // Id of the reference being edited; set by editReference and read when the form is saved.
    private var selectedReferenceId = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

        // Scrolls the form to its top before any data is loaded.
        scrollView_form_reference.fullScroll(ScrollView.FOCUS_UP)

        viewModel = ViewModelProvider(this).get(ReferenceViewModel::class.java)
        // Observed with the activity as lifecycle owner, so updates keep coming after this view is
        // gone.
        viewModel.dao.observeReferences(cvId!!).observe(requireActivity(), ReferenceObserver(this))

        fab_reference.setOnClickListener(GenerateClickListener(this, 2))
        btnCancelReference.setOnClickListener(ResetFormClickListener(this, 1))
        btnSaveReference.setOnClickListener(FormClickListener(this, 3))

    }

    override fun editReference(reference: Reference) {
        cl_reference_list.visibility = View.GONE
        scrollView_form_reference.visibility = View.VISIBLE
        scrollView_form_reference.fullScroll(ScrollView.FOCUS_UP)
        btnSaveReference.text = "Update"
        selectedReferenceId = reference.id
        etName.error = null
        etDesignation.error = null
        etEmail.error = null
        etPhone.error = null
        etName.setText(reference.name)
        etDesignation.setText(reference.designation)
        etEmail.setText(reference.email)
        etPhone.setText(reference.phone)
        // countryCode is stored as text; a non-empty value must parse as an Int or toInt throws.
        // An empty one falls back to the picker's default, which is also parsed to Int, so a stale
        // country from the last edit is not kept.
        if (reference.countryCode.isNotEmpty()) {
            codePicker_ref.setCountryForPhoneCode(reference.countryCode.toInt())
        } else {
            codePicker_ref.setCountryForPhoneCode(codePicker_ref.defaultCountryCode.toInt())
        }
        // Cursor goes to the end of each filled field.
        etName.setSelection(etName.text!!.length)
        etDesignation.setSelection(etDesignation.text!!.length)
        etEmail.setSelection(etEmail.text!!.length)
        etPhone.setSelection(etPhone.text!!.length)
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


}
