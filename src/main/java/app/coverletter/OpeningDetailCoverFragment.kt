package app.coverletter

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
import app.coverletter2.OpeningDetailCover
import app.helper.CoverLetterHelper
import app.render.TemplateData
import app.task.DetailsViewModel
import app.ui.listeners.DialogClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrenix.resumebuilder.professionalcv.R

/**
 * The cover letter's opening tab: submission date, salutation and opening paragraph of the letter
 * in TemplateData.selectedCoverLetterId, saved as the user types.
 */
class OpeningDetailCoverFragment : Fragment() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var coverLetterViewModel: DetailsViewModel
    lateinit var openingDetailCover: OpeningDetailCover
    @JvmField var isAttached = false
    @JvmField var coverLetterHelper: CoverLetterHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isAttached = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_opening_details_cover_letter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "screen_view",
            Bundle().apply { putString("screen_name", "opening detail cover fragment : screen shown") })

        coverLetterViewModel = ViewModelProvider(this)[DetailsViewModel::class.java]
        // A missing entry yields a new record that mask bit 16 gives a random UUID id. It is first
        // stored when a field changes.
        openingDetailCover = coverLetterViewModel.getExperienceById(TemplateData.selectedCoverLetterId)
            ?: OpeningDetailCover(TemplateData.selectedCoverLetterId, "", "", "", null, 16)

        val tvSubmissionDate = view.findViewById<AutoCompleteTextView>(R.id.tvSubmissionDateOpeningDetailsCover)
        val etSalutation = view.findViewById<EditText>(R.id.etOpeningSalutationOpeningDetailsCover)
        val etParagraph = view.findViewById<EditText>(R.id.etOpeningParagraphOpeningDetailsCover)
        tvSubmissionDate.setText(openingDetailCover.submissionDate)
        etSalutation.setText(openingDetailCover.openingSalutation)
        etParagraph.setText(openingDetailCover.openingParagraph)
        // Cursors go to the end of the loaded text so that typing appends.
        etSalutation.setSelection(etSalutation.text.length)
        etParagraph.setSelection(etParagraph.text.length)

        // The watchers are added after setText, so loading the stored values triggers no save.
        saveOnChange(etSalutation) { openingDetailCover.openingSalutation = it }
        saveOnChange(etParagraph) { openingDetailCover.openingParagraph = it }

        tvSubmissionDate.setOnClickListener(DialogClickListener(this, 1))
        view.findViewById<Button>(R.id.btnSaveOpeningDetailsCover)
            .setOnClickListener(OpeningClickListener(this, DEFAULT_POSITION))
    }

    private fun saveOnChange(field: EditText, store: (String) -> Unit) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The value is trimmed before storing, and every change saves the whole record.
                store(s.toString().trim())
                // Saves happen only between onAttach and onDestroyView.
                if (isAttached) coverLetterViewModel.saveExperience(openingDetailCover)
            }
        })
    }

    /**
     * Returns null before the view is created and after it is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
