/*
 * One click listener class whose type code picks both the kind of owner and the action. Types 0
 * and 2 switch an education or project fragment from its list to its form and scroll the form to
 * the top. Type 1 sets a language fragment's level to Competent, and any other value runs
 * splash-screen navigation. owner is cast to the class the type implies, so a mismatched pair
 * throws ClassCastException on click.
 */
package app.cv.ui

import android.util.Log
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.billing.PremiumChecker
import app.tasks.SplashAdCallback
import com.talrenix.resumebuilder.professionalcv.R
import com.talrenix.resumebuilder.professionalcv.Utils.App
import com.talrenix.resumebuilder.professionalcv.Utils.AppOpenManager
import com.talrenix.resumebuilder.professionalcv.activities.SplashScreen

class SectionClickListener(val owner: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (owner as EducationFragment).requireView().findViewById<ConstraintLayout>(R.id.cl_education_list).setVisibility(View.GONE)
                owner.requireView().findViewById<ScrollView>(R.id.scrollView_form_education).setVisibility(View.VISIBLE)
                owner.requireView().findViewById<ScrollView>(R.id.scrollView_form_education).fullScroll(View.FOCUS_UP)
            }
            1 -> {
                (owner as LanguageFragment).selectedLevel = 60
                owner.animateSkillsLayout()
                // animateSkillsLayout runs before the colors change so the change is animated.
                // Level 60 colors the first three bars purple_200 and leaves the last two in
                // graycolor.
                owner.setSkillLevelColors(ContextCompat.getColor(owner.requireActivity(), R.color.purple_200), ContextCompat.getColor(owner.requireActivity(), R.color.purple_200), ContextCompat.getColor(owner.requireActivity(), R.color.purple_200), ContextCompat.getColor(owner.requireActivity(), R.color.graycolor), ContextCompat.getColor(owner.requireActivity(), R.color.graycolor), "Competent")
            }
            2 -> {
                (owner as ProjectFragment).requireView().findViewById<ConstraintLayout>(R.id.cl_project_list).setVisibility(View.GONE)
                owner.requireView().findViewById<ScrollView>(R.id.scrollView_form_projects).setVisibility(View.VISIBLE)
                owner.requireView().findViewById<ScrollView>(R.id.scrollView_form_projects).fullScroll(View.FOCUS_UP)
            }
            else -> {
                val splashScreen: SplashScreen = owner as SplashScreen
                // adStatus.value is cast to PremiumChecker, so it must hold one before the click.
                // Premium users go straight to navigateNext.
                if ((splashScreen.adStatus.value as PremiumChecker).isPremium) splashScreen.navigateNext() else {
                    val application: App = splashScreen.applicationContext as App
                    val splashAdCallback: SplashAdCallback = SplashAdCallback(application, splashScreen)
                    val appOpenManager: AppOpenManager = application.appOpenManager
                    // An ad is shown only when none is already showing and one is available. The
                    // callback is attached before show so it gets the ad's full-screen events. In
                    // every other case proceed() continues without an ad.
                    if (!AppOpenManager.isAdShowing && appOpenManager.isAdAvailable) {
                        Log.d("AppOpenManager", "Will show ad.")
                        appOpenManager.appOpenAd.fullScreenContentCallback = splashAdCallback
                        appOpenManager.appOpenAd.show(appOpenManager.currentActivity)
                    } else splashAdCallback.proceed()
                }
            }
        }
    }
}
