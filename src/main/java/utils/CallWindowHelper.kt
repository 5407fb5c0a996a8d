/*
 * Creates notification channels and dresses the call card: bindCallInfo applies the settings'
 * block titles and text styles, while setNamesClickListener and setJobsClickListener fill the tag,
 * extra-name and job texts and wire the tap toggles. Every style comes from four setting strings
 * (family, type, size, colour) that pass through familyName, fontStyle and parseColor, and
 * unusable values fall back to defaults instead of failing. Whole views are styled by style(),
 * while single runs of text get span arrays from spans() and are attached by append().
 */
package utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.prefs.AppPreferences
import com.example.domain.models.Fonts
import com.example.domain.models.PersonData
import com.example.gsm3.databinding.CallInfoBinding

/**
 * Notification channels and the call card's look and lists. The card has four blocks, each styled
 * from the user's settings: 1 number/country/operator/region, 2 names (set 1 = first name, set 2 =
 * the others), 3 tags (important tags in their own colour), 4 jobs (set 1 = job, set 2 = person).
 * Font type values: "1" normal, "2" bold, "3" italic, "4" bold italic.
 */
object CallWindowHelper {

    /** Channel for push messages: they should pop up. */
    @JvmStatic
    fun createNotificationChannel(context: Context, id: String, name: String) =
        createChannel(context, id, name, NotificationManager.IMPORTANCE_HIGH)

    /** Channel for the floating window's quiet foreground notification. */
    @JvmStatic
    fun createChannel(context: Context, id: String, name: String) =
        createChannel(context, id, name, NotificationManager.IMPORTANCE_LOW)

    /**
     * Both public overloads land here and differ only in importance; on versions before Android O
     * the call does nothing, since channels exist only from O on.
     */
    private fun createChannel(context: Context, id: String, name: String, importance: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(id, name, importance))
        }
    }

    /** Applies the block titles, fonts, sizes and colours of the settings to a call card. */
    @JvmStatic
    fun bindCallInfo(context: Context, prefs: AppPreferences, binding: CallInfoBinding) = with(prefs) {
        listOf(binding.phoneNumber, binding.country, binding.operator, binding.region).forEach {
            style(it, firstBlockFontFamily, firstBlockFontType, firstBlockFontSize, firstBlockFontColor)
        }
        binding.namesTitle.text = secondBlockTitle
        // The names title takes set 1, so it looks like name1 rather than like the further names.
        listOf(binding.namesTitle, binding.name1).forEach {
            style(it, secondBlockFontFamily1, secondBlockFontType1, secondBlockFontSize1, secondBlockFontColor1)
        }
        // namesList holds the names past the second and shares set 2 with name2, so expanding it
        // keeps the same look.
        listOf(binding.name2, binding.namesList).forEach {
            style(it, secondBlockFontFamily2, secondBlockFontType2, secondBlockFontSize2, secondBlockFontColor2)
        }
        binding.tagsTitle.text = thirdBlockTitle
        listOf(binding.tagsTitle, binding.tags).forEach {
            style(it, thirdBlockFontFamily, thirdBlockFontType, thirdBlockFontSize, thirdBlockFontColor)
        }
        binding.jobsTitle.text = fourthBlockTitle
        listOf(binding.jobsTitle, binding.jobs).forEach {
            style(it, fourthBlockFontFamily1, fourthBlockFontType1, fourthBlockFontSize1, fourthBlockFontColor1)
        }
    }

    /**
     * Fills the tags (important ones coloured) and the names beyond name1/name2; a tap on the names
     * block shows or hides those further names.
     */
    @JvmStatic
    fun setNamesClickListener(prefs: AppPreferences, person: PersonData, binding: CallInfoBinding) {
        // Important tags come first in their own colour, e.g. important "debtor" with tags "taxi,
        // delivery" gives "debtor, taxi, delivery" with only "debtor" coloured.
        val tags = SpannableStringBuilder()
        if (person.importantTags.isNotEmpty()) {
            // An unset or unparsable colour setting falls back to red.
            append(tags, person.importantTags, ForegroundColorSpan(parseColor(prefs.thirdBlockImportantTagsColor) ?: Color.RED))
            // The separator goes in only when both parts have text; it is appended after the
            // coloured run, and the exclusive span keeps it uncoloured.
            if (person.tags.isNotEmpty()) tags.append(", ")
        }
        tags.append(person.tags)
        binding.tags.text = tags
        // When both parts are empty the row is hidden instead of leaving a blank line.
        binding.tags.visibility = if (tags.isBlank()) View.GONE else View.VISIBLE

        // Lists the people past the first two, one per line: five people give three lines, and two
        // or fewer give an empty text.
        val more = person.people.drop(2)
        binding.namesList.text = more.joinToString("\n")
        // Always starts folded, whatever state an earlier bind left.
        binding.namesList.visibility = View.GONE
        val toggle = View.OnClickListener {
            // With no further names a tap does nothing, so an empty list is never shown.
            if (more.isNotEmpty()) binding.namesList.visibility =
                if (binding.namesList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // namesList itself gets no listener, so folding back is done from the title or the first
        // two names.
        listOf(binding.namesTitle, binding.name1, binding.name2).forEach { it.setOnClickListener(toggle) }
    }

    /** Shows the first job ("job — person"); a tap on the jobs block shows all of them or folds back. */
    @JvmStatic
    fun setJobsClickListener(context: Context, prefs: AppPreferences, person: PersonData, binding: CallInfoBinding) {
        // Each job becomes "title — person", with the person part in set 2 of block 4 and the
        // title in the view's own style; a blank person name leaves just the title.
        val lines = person.jobs.map { job ->
            SpannableStringBuilder(job.title).also {
                if (job.personName.isNotBlank()) {
                    it.append(" — ")
                    append(it, job.personName, *spans(context, prefs.fourthBlockFontFamily2, prefs.fourthBlockFontType2,
                        prefs.fourthBlockFontSize2, prefs.fourthBlockFontColor2))
                }
            }
        }
        // Per-card fold state shared by show and the listener; each call to this method starts
        // folded.
        var expanded = false
        // Folded shows the first line plus a count of the rest, e.g. three jobs give "Driver —
        // Ivanov Ivan Ivanovich (+2)"; expanded shows every line.
        val show = {
            val text = SpannableStringBuilder()
            (if (expanded) lines else lines.take(1)).forEachIndexed { i, line -> if (i > 0) text.append("\n"); text.append(line) }
            if (!expanded && lines.size > 1) text.append(" (+${lines.size - 1})")
            binding.jobs.text = text
        }
        // Renders the folded text at once; later taps only flip expanded and render again.
        show()
        // With no jobs the row is hidden; a single job shows without a count, and toggling it
        // changes nothing visible.
        binding.jobs.visibility = if (lines.isEmpty()) View.GONE else View.VISIBLE
        val toggle = View.OnClickListener { expanded = !expanded; show() }
        binding.jobsTitle.setOnClickListener(toggle)
        binding.jobs.setOnClickListener(toggle)
    }

    /**
     * The typeface is always replaced (an unknown family gives ROBOTO's family, an unknown type
     * NORMAL), while size and colour change only when their settings parse.
     */
    private fun style(view: TextView, family: String?, type: String?, size: String?, color: String?) {
        view.typeface = Typeface.create(familyName(family), fontStyle(type))
        // The size setting is read as sp, e.g. "16" gives 16sp; text that is not a number keeps
        // the layout's size.
        size?.toFloatOrNull()?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        parseColor(color)?.let { view.setTextColor(it) }
    }

    private fun spans(context: Context, family: String?, type: String?, size: String?, color: String?): Array<Any> {
        val spans = mutableListOf<Any>(TypefaceSpan(familyName(family)), StyleSpan(fontStyle(type)))
        size?.toFloatOrNull()?.let {
            // AbsoluteSizeSpan takes pixels, so the sp value is scaled by the display metrics and
            // truncated, e.g. 14 sp at a scale of 2 gives 28 px.
            spans += AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, it, context.resources.displayMetrics).toInt())
        }
        parseColor(color)?.let { spans += ForegroundColorSpan(it) }
        return spans.toTypedArray()
    }

    private fun append(text: SpannableStringBuilder, part: CharSequence, vararg spans: Any) {
        val start = text.length
        text.append(part)
        // Exclusive on both ends, so text appended after this run, such as a separator or the next
        // line, doesn't take on its colour or font.
        spans.forEach { text.setSpan(it, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    /** Font family setting (a Fonts name such as "ROBOTO") to a system family. */
    private fun familyName(family: String?): String =
        (Fonts.values().firstOrNull { it.name == family } ?: Fonts.ROBOTO).family

    /**
     * Any other value, including null, gives NORMAL.
     */
    private fun fontStyle(type: String?) = when (type) {
        "2" -> Typeface.BOLD
        "3" -> Typeface.ITALIC
        "4" -> Typeface.BOLD_ITALIC
        else -> Typeface.NORMAL
    }

    /**
     * Color.parseColor throws on null or unrecognised strings; runCatching turns that into null so
     * each caller keeps its own default.
     */
    private fun parseColor(color: String?): Int? = runCatching { Color.parseColor(color) }.getOrNull()
}
