/*
 * Fills the floating call-info view for one phone number: country first, then operator and region
 * from the number prefix, then the person lookup, each written into the binding as it arrives. A
 * progress bar shows while this runs, and the section titles stay hidden unless the person lookup
 * succeeds. A timeout, an API error or any other exception puts a message into name1 and marks the
 * number NO_DATA in the database. The finally block hides the progress bar and recomputes the
 * window's visibility.
 */
package app.callinfo.ui

import android.view.View
import com.example.gsm3.databinding.CallInfoBinding
import utils.CallWindowHelper
import app.data.sources.ApiException
import app.logging.Logging
import com.example.domain.models.PersonDataStatus
import com.example.gsm.services.FloatingWindow
import com.example.gsm3.R
import java.net.SocketTimeoutException

suspend fun FloatingWindow.fetchCallInfo(binding: CallInfoBinding,
                                          phone: String,
                                          forceRefresh: Boolean) {
    try {
        // Titles are hidden up front, so a failure in any lookup below leaves them hidden.
        binding.progressBar.visibility = View.VISIBLE
        binding.namesTitle.visibility = View.GONE
        binding.tagsTitle.visibility = View.GONE
        binding.jobsTitle.visibility = View.GONE

        // country
        val country = getCountryUseCase.searchCountryInfo(phone)
        Logging.broadcaster.log("country is found - $country")
        binding.country.text = country

        // operator and region
        val prefix = getRegionUseCase.searchNumberPrefix(phone)
        Logging.broadcaster.log("region is found - $prefix")
        binding.operator.text = prefix?.operator
        binding.region.text = prefix?.region
        // A null prefix or a blank field hides that view, so an unknown prefix leaves no empty
        // row.
        binding.operator.visibility = if (prefix?.operator.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.region.visibility = if (prefix?.region.isNullOrBlank()) View.GONE else View.VISIBLE

        getInfoByPhoneUseCase.getInfoByPhone(phone, forceRefresh).let { phoneInfo ->
            val name1 = phoneInfo.people.getOrNull(0)
            val name2 = phoneInfo.people.getOrNull(1)
            binding.name1.text = name1?.toString()
            binding.name2.text = name2?.toString()
            binding.name1.visibility = if (name1 != null) View.VISIBLE else View.GONE
            binding.name2.visibility = if (name2 != null) View.VISIBLE else View.GONE
            // full list
            CallWindowHelper.setNamesClickListener(sharedPrefs, phoneInfo, binding)
            CallWindowHelper.setJobsClickListener(this, sharedPrefs, phoneInfo, binding)
            // Each title shows only when its stored title text is non-blank.
            binding.namesTitle.visibility = if (sharedPrefs.getSecondBlockTitle().isNullOrBlank()) View.GONE
                else View.VISIBLE
            binding.tagsTitle.visibility = if (sharedPrefs.getThirdBlockTitle().isNullOrBlank()) View.GONE
                else View.VISIBLE
            binding.jobsTitle.visibility = if (sharedPrefs.getFourthBlockTitle().isNullOrBlank()) View.GONE
                else View.VISIBLE
        }
    } catch (e: SocketTimeoutException) {
        // Each failure path reuses name1 for the message and records NO_DATA for the number.
        binding.name1.setText(R.string.server_not_respond)
        saveEmptyPersonDataUseCase.updateStatusInDatabase(phone, PersonDataStatus.NO_DATA)
    } catch (e: ApiException) {
        binding.name1.setText(R.string.invalid_phone_format)
        saveEmptyPersonDataUseCase.updateStatusInDatabase(phone, PersonDataStatus.NO_DATA)
    } catch (e: Exception) {
        e.printStackTrace()
        Logging.broadcaster.log("UNKNOWN EXCEPTION - ${e.message}")
        binding.name1.setText(R.string.info_not_found)
        saveEmptyPersonDataUseCase.updateStatusInDatabase(phone, PersonDataStatus.NO_DATA)
    } finally {
        // Runs after success and failure alike.
        binding.progressBar.visibility = View.GONE
        FloatingWindow.updateCallInfoVisibility(this, binding)
    }
}
