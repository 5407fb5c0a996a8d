/*
 * Three observer functions for the call-details dialog, each taking one value (a person, a country
 * text or a region) and writing it into the dialog's callInfo binding. Each returns at once while
 * the dialog's binding is null, so values that arrive when no view exists are dropped. Null or
 * blank values hide their view with GONE instead of leaving an empty line.
 */
package app.calldetails

import android.view.View
import com.example.domain.models.PersonData
import com.example.domain.models.Region
import com.example.gsm.ui.call_details.CallInformationDialog
import utils.CallWindowHelper

/** Shows the stored person (names, tags, jobs) in the call-details card. */
class PersonObserver(private val dialog: CallInformationDialog) : (PersonData?) -> Unit {
    override fun invoke(person: PersonData?) {
        val binding = dialog.binding?.callInfo ?: return
        val prefs = dialog.sharedPrefs
        val name1 = person?.getName1()
        val name2 = person?.getName2()
        binding.name1.text = name1
        binding.name2.text = name2
        binding.name1.visibility = if (name1 != null) View.VISIBLE else View.GONE
        binding.name2.visibility = if (name2 != null) View.VISIBLE else View.GONE
        // For a null person the names are cleared and hidden first. The click listeners and block
        // titles then stay as the previous person left them.
        if (person == null) return
        CallWindowHelper.setNamesClickListener(prefs, person, binding)
        CallWindowHelper.setJobsClickListener(dialog.requireContext(), prefs, person, binding)
        // A block title shows only when its stored title is non-blank, so a title made only of
        // spaces hides the block's heading.
        binding.namesTitle.visibility = if (prefs.getSecondBlockTitle().isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tagsTitle.visibility = if (prefs.getThirdBlockTitle().isNullOrBlank()) View.GONE else View.VISIBLE
        binding.jobsTitle.visibility = if (prefs.getFourthBlockTitle().isNullOrBlank()) View.GONE else View.VISIBLE
    }
}

/** Shows the number's country ("carrier") in the call-details card. */
class CarrierObserver(private val dialog: CallInformationDialog) : (String?) -> Unit {
    override fun invoke(country: String?) {
        val binding = dialog.binding?.callInfo ?: return
        binding.country.text = country
        binding.country.visibility = if (country.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}

/** Shows the number's operator and region in the call-details card. */
class RegionObserver(private val dialog: CallInformationDialog) : (Region?) -> Unit {
    override fun invoke(region: Region?) {
        val binding = dialog.binding?.callInfo ?: return
        binding.operator.text = region?.operator
        binding.region.text = region?.region
        binding.operator.visibility = if (region?.operator.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.region.visibility = if (region?.region.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
