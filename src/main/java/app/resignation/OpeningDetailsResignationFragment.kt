/*
 * Shows and edits the opening details of a resignation letter: the submission date, the salutation
 * and the opening paragraph. onCreateView inflates the layout, and onViewCreated logs an analytics
 * event, loads the record for TemplateData.selectedResignationLetterId from a fragment-scoped view
 * model and fills the fields. Two text watchers copy trimmed input into the one shared
 * openingDetail object and queue a DeferredAction on the view model's executor. The attached flag,
 * set in onAttach and cleared in onDestroyView, gates those writes. Clicks on the date field and
 * the save button go to listener classes built with this fragment and a numeric code.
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
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.render.TemplateData
import app.resume.ui.MultiActionClickListener
import app.ui.listeners.SettingsDialogClickListener
import app.viewmodel.DeferredAction
import app.helper.CoverLetterHelper
import com.talrenix.resumebuilder.professionalcv.R
import com.google.firebase.analytics.FirebaseAnalytics
import model.OpeningDetailResignation

class OpeningDetailsResignationFragment : Fragment() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resignationViewModel: ResignationLetterViewModel
    /**
     * Both watchers mutate this one object in place and pass it to every DeferredAction they
     * queue.
     */
    lateinit var openingDetail: OpeningDetailResignation
    var attached: Boolean = false
    @JvmField var navigator: CoverLetterHelper? = null
    override fun onDestroyView() {
        super.onDestroyView()
        attached = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged on every view creation, so returning to the screen logs the event again.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "screen_view",
            Bundle().apply { putString("screen_name", "opening detail resignation fragment : screen shown") })

        resignationViewModel =
            ViewModelProvider(this)[ResignationLetterViewModel::class.java]


        // When no saved detail exists for TemplateData.selectedResignationLetterId, a new record keyed by that
        // same value starts with all three text fields empty, so the views below never receive
        // null.
        openingDetail =
            resignationViewModel.getOpeningDetail(TemplateData.selectedResignationLetterId) ?: OpeningDetailResignation(
                TemplateData.selectedResignationLetterId,
                "",
                "",
                ""
            )

        // The fields are filled before the watchers are added, so loading saved text does not
        // queue any writes.
        requireView().findViewById<AutoCompleteTextView>(R.id.tvSubmissionDateOpeningDetailsResignation)
            .setText(openingDetail.submissionDate)
        requireView().findViewById<EditText>(R.id.etOpeningSalutationOpeningDetailsResignation)
            .setText(openingDetail.openingSalutation)
        requireView().findViewById<EditText>(R.id.etOpeningParagraphOpeningDetailsResignation)
            .setText(openingDetail.openingParagraph)
        // This moves the cursor to the end of the restored text: a salutation of length 8 gives a
        // selection at index 8.
        requireView().findViewById<EditText>(R.id.etOpeningSalutationOpeningDetailsResignation)
            .setSelection(requireView().findViewById<EditText>(R.id.etOpeningSalutationOpeningDetailsResignation).text.length)
        requireView().findViewById<EditText>(R.id.etOpeningParagraphOpeningDetailsResignation)
            .setSelection(requireView().findViewById<EditText>(R.id.etOpeningParagraphOpeningDetailsResignation).text.length)

        requireView().findViewById<EditText>(R.id.etOpeningSalutationOpeningDetailsResignation)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only the stored copy is trimmed: typing "  Dear Manager " stores "Dear
                    // Manager" while the field still shows the spaces.
                    openingDetail.openingSalutation = s.toString().trim()
                    // persist the edit in the background only while attached
                    if (attached) resignationViewModel.executor.execute(
                        DeferredAction(resignationViewModel, openingDetail, 2)
                    )
                }

            })
        requireView().findViewById<EditText>(R.id.etOpeningParagraphOpeningDetailsResignation)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //nothing
                }

                override fun afterTextChanged(s: Editable?) {

                    openingDetail.openingParagraph = s.toString().trim()
                    // This uses the same object and code 2 as the salutation watcher, and every
                    // change to the text queues one more action.
                    if (attached) resignationViewModel.executor.execute(
                        DeferredAction(resignationViewModel, openingDetail, 2)
                    )
                }

            })



        // No code here writes submissionDate after loading, so the date is handled through this
        // listener with code 3.
        requireView().findViewById<AutoCompleteTextView>(R.id.tvSubmissionDateOpeningDetailsResignation)
            .setOnClickListener(
                SettingsDialogClickListener(this, 3)
            )
        // Saving is handed to MultiActionClickListener with code 1.
        requireView().findViewById<Button>(R.id.btnSaveOpeningDetailsResignation).setOnClickListener(
            MultiActionClickListener(this, 1)
        )

    }

    /**
     * Returns null before onCreateView returns and after onDestroyView, whereas requireView throws
     * in those cases.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
    fun findCachedViewById(id: Int): View? = findCachedView(id)
    /**
     * Hides the soft keyboard for the window that holds the given view, passing 0 as the flags.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        return inflater.inflate(
            R.layout.fragment_opening_details_resignation_letter, container, false
        )
    }

}
