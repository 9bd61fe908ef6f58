/*
 * Shows a CV's portfolio links as a list plus an entry form inside one layout. onCreate reads the
 * cv_id argument. onViewCreated logs a screen view, moves the link field's cursor to its end,
 * observes the DAO's portfolio list for that CV through PortfolioListObserver, and attaches
 * listeners to the link-type dropdown, add button, save and cancel buttons, each built with this
 * fragment. editPortfolio switches to the form, stores the entry's id in portfolioId, and maps the
 * entry's title to a matching icon, type label and link text.
 */
package app.cv.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.coverletter.DispatchingClickListener
import app.cv.Portfolio
import app.ui.ActionClickListener
import app.ui.listeners.PortfolioSaveClickListener
import app.ui2.ViewClickHandler
import app.viewmodel.ItemListViewModel
import callbacks.PortfolioCallbacks
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics

class PortfolioFragment : Fragment(), PortfolioCallbacks {
    companion object {
        /**
         * Value of portfolioId until editPortfolio stores an entry's id.
         */
        const val UNSET = 0
    }

    /**
     * Holds UNSET until editPortfolio copies the edited entry's id here.
     */
    @JvmField var portfolioId = UNSET
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ItemListViewModel
    /**
     * Null when no arguments bundle was supplied. If the bundle lacks "cv_id", getInt yields 0
     * instead.
     */
    @JvmField var cvId : Int? = null
    /**
     * Starts empty.
     */
    @JvmField var portfolioItems = ArrayList<Portfolio>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_portfolio, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        cvId = args?.getInt("cv_id")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a "screen_view" event with a fixed screen_name each time the view is created.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString("screen_name", "cv portfolio fragment : screen shown")
        firebaseAnalytics.logEvent(
            "screen_view", bundle)

        // Places the cursor after any text already in the link field; text!! assumes the Editable
        // is non-null.
        var linkPortfolioText = requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio)
        var linkPortfolioTextLength : Int = requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).text!!.length
        linkPortfolioText.setSelection(linkPortfolioTextLength)

        // The view model is scoped to this fragment through ViewModelProvider(this).
        viewModel = ViewModelProvider(this).get(ItemListViewModel::class.java)
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. cvId!!
        // throws when the fragment had no arguments.
        viewModel.dao.getPortfolioList(cvId!!).observe(viewLifecycleOwner, PortfolioListObserver(this))

        var dropdown = requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type)
        // The dropdown opens through a click handler rather than typing into the field.
        dropdown.setOnClickListener(ViewClickHandler(this, 3))

        // Set add link fab click listener
        val addLinkFab = requireView().findViewById<Button>(R.id.fab_portfolio)
        addLinkFab.setOnClickListener(DispatchingClickListener(this, 2))


        val btnSavePortfolio = requireView().findViewById<Button>(R.id.btnSavePortfolio)
        btnSavePortfolio.setOnClickListener(PortfolioSaveClickListener(this, 1))

        val btnCancelPortfolio = requireView().findViewById<Button>(R.id.btnCancelPortfolio)
        btnCancelPortfolio.setOnClickListener(ActionClickListener(this, 3))
    }
    


    /**
     * Closes the soft keyboard for the window that holds the given view, using that view's token.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Looks up the view anew on each call and returns null when the fragment currently has no
     * view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Alias of findCachedView.
     */
    fun findCachedViewById(id: Int): View? = findCachedView(id)
    /**
     * Hides the list, shows the form and relabels save as "Update" before loading the entry.
     * Errors on the link and type fields are cleared first so stale validation messages do not
     * show over the loaded values.
     */
    override fun editPortfolio(position: Portfolio) {
        requireView().findViewById<ConstraintLayout>(R.id.cl_portfolio_list).setVisibility(View.GONE)
        requireView().findViewById<ScrollView>(R.id.scrollView_form_portfolio).setVisibility(View.VISIBLE)
        requireView().findViewById<Button>(R.id.btnSavePortfolio).setText("Update")
        portfolioId = position.id

        requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setError(null)
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setError(null)

        // Matches title exactly and case-sensitively against eleven labels. An unmatched title
        // sets none of the icon, type or link fields, so they keep earlier content while
        // portfolioId still changes. "Personal Website" and "Other" share the ic_other icon.
        when (position.title) {
            "YouTube" -> {
                requireView().findViewById<ImageView>(R.id.ivlinktype).setImageResource(R.drawable.ic_youtube)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setText("YouTube")
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setText(position.link)
            }
            "Linkedin" -> {
                requireView().findViewById<ImageView>(R.id.ivlinktype).setImageResource(R.drawable.ic_linkedin)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setText("Linkedin")
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setText(position.link)
            }
            "Dribble" -> {
                requireView().findViewById<ImageView>(R.id.ivlinktype).setImageResource(R.drawable.ic_dribbble)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setText("Dribble")
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setText(position.link)
            }
            "Facebook" -> {
                requireView().findViewById<ImageView>(R.id.ivlinktype).setImageResource(R.drawable.ic_facebook)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setText("Facebook")
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setText(position.link)
            }
            "Instagram" -> {
                requireView().findViewById<ImageView>(R.id.ivlinktype).setImageResource(R.drawable.ic_insta)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setText("Instagram")
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setText(position.link)
            }
            "Stack Overflow" -> {
                requireView().findViewById<ImageView>(R.id.ivlinktype).setImageResource(R.drawable.ic_stackoverflow)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setText("Stack Overflow")
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setText(position.link)
            }
            "GitHub" -> {
                requireView().findViewById<ImageView>(R.id.ivlinktype).setImageResource(R.drawable.ic_github)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setText("GitHub")
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setText(position.link)
            }
            "Twitter" -> {
                requireView().findViewById<ImageView>(R.id.ivlinktype).setImageResource(R.drawable.ic_twitter)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setText("Twitter")
                // Only the Twitter branch changes the link field's hint, setting it to "username".
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setHint("username")
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setText(position.link)
            }
            "Pinterest" -> {
                requireView().findViewById<ImageView>(R.id.ivlinktype).setImageResource(R.drawable.ic_pinterest)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setText("Pinterest")
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setText(position.link)
            }
            "Personal Website" -> {
                requireView().findViewById<ImageView>(R.id.ivlinktype).setImageResource(R.drawable.ic_other)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setText("Personal Website")
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setText(position.link)
            }
            "Other" -> {
                requireView().findViewById<ImageView>(R.id.ivlinktype).setImageResource(R.drawable.ic_other)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tv_link_type).setText("Other")
                requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).setText(position.link)
            }
        }
        // After filling, the cursor is moved to the end of the link text; a 20-character link puts
        // it at index 20.
        var linkPortfolioText = requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio)
        var linkPortfolioTextLength : Int = requireView().findViewById<TextInputEditText>(R.id.etLinkPortfolio).text!!.length
        linkPortfolioText.setSelection(linkPortfolioTextLength)

    }
}
