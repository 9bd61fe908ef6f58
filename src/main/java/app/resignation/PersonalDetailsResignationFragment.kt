/*
 * Loads the personal details saved for the letter whose id is in
 * TemplateData.selectedResignationLetterId, or builds a blank record when none exists, and shows
 * them in the form. Text watchers then copy each edit into that one record and persist it, either
 * by queueing a PersonalDetailTask on resignationLetterViewModel's executor or by calling
 * updatePersonalDetail. Edits to the first or last name also queue a PersonalDetailsSaveTask on
 * resignationViewModel carrying the letter's combined full name. onViewCreated must run before any
 * watcher fires or onDestroyView runs, because it initializes the lateinit view models and record
 * that both use.
 */
package app.resignation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.hbb20.CountryCodePicker
import model.PersonalDetailResignation
import model.ResignationLetter
import app.render.TemplateData
import app.task.PersonalDetailsSaveTask
import app.ui.listeners.MultiActionClickListener2
import app.viewmodel.PersonalDetailTask
import app.helper.CoverLetterHelper
import validation.InputValidator

/**
 * Form for the resignation letter's personal details. Each field edit is written into one shared
 * PersonalDetailResignation and persisted through resignationLetterViewModel, keyed by
 * TemplateData.selectedResignationLetterId.
 */
class PersonalDetailsResignationFragment: Fragment() {
    @JvmField
    var navigator: CoverLetterHelper? = null
    /**
     * Set true in onAttach and false at the end of onDestroyView; every watcher checks it before
     * saving the record.
     */
    var isAttached=false
    lateinit var resignationViewModel: ResignationViewModel
    lateinit var resignationLetterViewModel: ResignationLetterViewModel
    /**
     * The single mutable record that every watcher writes into; it is assigned in onViewCreated,
     * so reading it earlier throws.
     */
    lateinit var personalDetailResignation: PersonalDetailResignation
    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached=true
    }
    /**
     * The country picker has no listener of its own, so its current selection is copied into the
     * record here and a final save is queued as the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val codePicker = requireView().findViewById<CountryCodePicker>(R.id.codePickerPersonalDetailsResignation)
        if(codePicker!=null) {
            personalDetailResignation.countryCode = codePicker!!.selectedCountryCode
            resignationLetterViewModel.executor.execute(PersonalDetailTask(resignationLetterViewModel,personalDetailResignation,1))
        }
        isAttached=false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view=inflater.inflate(R.layout.fragment_personal_details_resignation_letter, container, false)
        return view
    }
    /**
     * Returns null when the fragment has no view, that is, before onCreateView or after the view
     * is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
    /**
     * Hides the soft keyboard for the window that holds the given view; flag 0 passes no extra
     * hide flags.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs a screen_view analytics event each time the view is created.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val screenBundle = Bundle()
        screenBundle.putString("screen_name", "personal detail resignation fragment : screen shown")
        firebaseAnalytics.logEvent("screen_view", screenBundle)
        // ViewModelProvider(this) scopes both view models to this fragment, so they live as long
        // as the fragment does and are not shared with the activity.
        resignationViewModel=ViewModelProvider(this).get(ResignationViewModel::class.java)
        resignationLetterViewModel= ViewModelProvider(this).get(ResignationLetterViewModel::class.java)
        // Uses the stored record if there is one; otherwise it builds a blank record whose country
        // code is the picker's default converted to a decimal string, for example 44 becomes "44".
        personalDetailResignation=resignationLetterViewModel.getPersonalDetail(TemplateData.selectedResignationLetterId)?:PersonalDetailResignation(
            TemplateData.selectedResignationLetterId,"","","",
            requireView().findViewById<CountryCodePicker>(R.id.codePickerPersonalDetailsResignation).defaultCountryCodeAsInt.toString(),"","","")
        val etFirstName=requireView().findViewById<TextInputEditText>(R.id.etFirstNamePersonalDetailsResignation)
        etFirstName.setText(personalDetailResignation.firstName)
        val etLastName=requireView().findViewById<TextInputEditText>(R.id.etLastNamePersonalDetailsResignation)
        etLastName.setText(personalDetailResignation.lastName)
        requireView().findViewById<TextInputEditText>(R.id.etDesignationPersonalDetailsResignation).setText(personalDetailResignation.designation)
        val codePickerCountry=requireView().findViewById<CountryCodePicker>(R.id.codePickerPersonalDetailsResignation)
        // toInt here expects countryCode to be a plain decimal string, which both the blank record
        // and selectedCountryCode supply.
        codePickerCountry.setCountryForPhoneCode(personalDetailResignation.countryCode.toInt())
        val etPhone=requireView().findViewById<TextInputEditText>(R.id.etPhonePersonalDetailsResignation)
        etPhone.setText(personalDetailResignation.phone)
        val etEmail=requireView().findViewById<TextInputEditText>(R.id.etEmailPersonalDetailsResignation)
        etEmail.setText(personalDetailResignation.email)
        val etAddress=requireView().findViewById<TextInputEditText>(R.id.etAddressPersonalDetailsResignation)
        etAddress.setText(personalDetailResignation.address)
        // Moves each cursor to the end of its restored text; designation keeps the default cursor
        // position.
        etFirstName.setSelection(etFirstName.text!!.length)
        etLastName.setSelection(etLastName.text!!.length)
        etPhone.setSelection(etPhone.text!!.length)
        etEmail.setSelection(etEmail.text!!.length)
        etAddress.setSelection(etAddress.text!!.length)
        requireView().findViewById<TextInputEditText>(R.id.etFirstNamePersonalDetailsResignation).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The full name is the trimmed first name, one space, and the trimmed last name,
                // so " Ann " and "Lee" give "Ann Lee", while an empty last name gives "Ann " with
                // a trailing space.
                resignationViewModel.executor.execute(PersonalDetailsSaveTask(resignationViewModel, ResignationLetter(TemplateData.selectedResignationLetterId,
                    etFirstName.text.toString().trim()+" "+etLastName.text.toString().trim()),2))
                personalDetailResignation.firstName=s.toString().trim()
                // Both name watchers save the whole record, not just the changed field, so any
                // earlier edits held in the record are written again.
                if(isAttached) {
                    resignationLetterViewModel.executor.execute(PersonalDetailTask(resignationLetterViewModel,personalDetailResignation!!,1))
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        requireView().findViewById<TextInputEditText>(R.id.etLastNamePersonalDetailsResignation).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Builds the same combined name as the first-name watcher, so an edit to either
                // field keeps the letter's stored name current.
                resignationViewModel.executor.execute(PersonalDetailsSaveTask(resignationViewModel, ResignationLetter(TemplateData.selectedResignationLetterId,  etFirstName.text.toString().trim()+" "+etLastName.text.toString().trim()),2))
                personalDetailResignation.lastName=s.toString().trim()
                if(isAttached) {
                    resignationLetterViewModel.executor.execute(PersonalDetailTask(resignationLetterViewModel,personalDetailResignation!!,1))
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        requireView().findViewById<TextInputEditText>(R.id.etDesignationPersonalDetailsResignation).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Designation, email and address are saved by calling updatePersonalDetail directly
            // instead of queueing a PersonalDetailTask.
            override fun afterTextChanged(s: Editable?) {
                personalDetailResignation.designation=s.toString().trim()
                if(isAttached) {
                    resignationLetterViewModel.updatePersonalDetail(personalDetailResignation)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        requireView().findViewById<TextInputEditText>(R.id.etPhonePersonalDetailsResignation).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The error is set first and then cleared when the field is empty, so an empty
                // field never shows an error, whatever isValidPhone returns for empty input.
                if(!InputValidator.isValidPhone(s))
                    requireView().findViewById<TextInputEditText>(R.id.etPhonePersonalDetailsResignation).setError("Invalid Phone")
                if(s.isEmpty())
                    requireView().findViewById<TextInputEditText>(R.id.etPhonePersonalDetailsResignation).setError(null)
                // The value is stored and saved whether or not it passed validation; the error
                // text only marks it in the form.
                personalDetailResignation.phone=s.toString().trim()
                // A phone edit also refreshes the country code from the picker, so the saved phone
                // is paired with the picker's current selection.
                personalDetailResignation.countryCode=requireView().findViewById<CountryCodePicker>(R.id.codePickerPersonalDetailsResignation).selectedCountryCode
                if(isAttached) {
                    resignationLetterViewModel.executor.execute(PersonalDetailTask(resignationLetterViewModel,personalDetailResignation!!,1))
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        requireView().findViewById<TextInputEditText>(R.id.etEmailPersonalDetailsResignation).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Follows the same rule as the phone field: an invalid address is flagged but
                // still saved, and an empty field has its error cleared.
                if(!InputValidator.isValidEmail(s))
                    requireView().findViewById<TextInputEditText>(R.id.etEmailPersonalDetailsResignation).setError("Invalid Email")
                if(s.isEmpty())
                    requireView().findViewById<TextInputEditText>(R.id.etEmailPersonalDetailsResignation).setError(null)
                personalDetailResignation.email=s.toString().trim()
                if(isAttached) {
                    resignationLetterViewModel.updatePersonalDetail(personalDetailResignation!!)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        requireView().findViewById<TextInputEditText>(R.id.etAddressPersonalDetailsResignation).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimmed like the other fields, so leading and trailing spaces or line breaks in
                // the address are not stored.
                personalDetailResignation.address=s.toString().trim()
                if(isAttached) {
                    resignationLetterViewModel.updatePersonalDetail(personalDetailResignation!!)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The save button's behavior is delegated to MultiActionClickListener2, built with this
        // fragment and the value 4.
        requireView().findViewById<Button>(R.id.btnSavePersonalDetailsResignation).setOnClickListener(MultiActionClickListener2(this,4))
    }
    companion object{
        const val INITIAL_STATE=0
    }
}
