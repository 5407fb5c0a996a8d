/*
 * Persists user settings in a SharedPreferences file named after the package plus "_preferences",
 * opened lazily on first access through preferencesLazy. Most getters read a key and substitute a
 * fixed default when it is absent: hex colours, "14" sizes, "1" types, the ROBOTO family name,
 * resource titles, or a window size derived from the display. Token, email and call phone instead
 * return null. Setters either go through PreferenceWriter.putString or edit directly and call
 * apply. Three int settings (ui_theme, process_call_type, close_floating_window) are stored as
 * strings and parsed on read. The phone exception and question id sets are replaced whole on every
 * change.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.domain.models.Fonts;

import editing.PreferenceWriter;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import app.utils.PhoneNormalizer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import runtime.NullChecks;

/**
 * Эта реализация читает / записывает настройки пользователя в SharedPreferences.
 */
public final class SharedPreferencesStore implements AppPreferences {
    /**
     * Used both to open the preferences file and to read string resources and display metrics for
     * defaults.
     */
    public final Context context;
    /**
     * Holds the kotlin Lazy wrapping the file-opening factory. LazyKt.lazy's default mode is
     * synchronized, so concurrent first callers share one instance.
     */
    public final Lazy preferencesLazy;

    @Inject
    public SharedPreferencesStore(Context context) {
        this.context = context;
        // Файл настроек по умолчанию открывается лениво при первом обращении.
        final class PreferencesFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SharedPreferencesStore store = SharedPreferencesStore.this;
                // For a package named com.x.app the file opened is com.x.app_preferences.
                return store.context.getSharedPreferences(store.context.getPackageName() + "_preferences", 0);
            }

            public PreferencesFactory() {
                super(0);
            }
        }
        PreferencesFactory factory = new PreferencesFactory();
        this.preferencesLazy = LazyKt.lazy(factory);
    }

    /**
     * The first call runs the factory and opens the file; later calls return the cached instance.
     */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferencesLazy.getValue();
    }

    /**
     * Overwrites the entire phone_numbers_exceptions set with the given one. Callers always pass a
     * freshly built LinkedHashSet rather than the instance returned by getStringSet, because that
     * instance must not be modified.
     */
    public final void savePhoneNumberExceptions(LinkedHashSet linkedHashSet) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        edit.putStringSet("phone_numbers_exceptions", linkedHashSet);
        edit.apply();
    }

    @Override
    public Set<String> getPhoneNumberExceptions() {
        Set emptySet = SetsKt.emptySet();
        // When the key is absent, getStringSet returns the empty default, so the result is empty
        // rather than null.
        Set<String> stringSet = getPreferences().getStringSet("phone_numbers_exceptions", emptySet);
        return stringSet == null ? emptySet : stringSet;
    }

    @Override
    public boolean isNotInPhoneExceptions(String str) {
        NullChecks.parameterNotNull(str, "phone");
        // Applies the same normalization that add and remove use, so the stored form is compared
        // against the stored form.
        return !getPhoneNumberExceptions().contains(PhoneNormalizer.normalize(str));
    }

    @Override
    public void addPhoneNumberException(String str) {
        NullChecks.parameterNotNull(str, "phone");
        // SetsKt.plus builds a new set containing the normalized number. Adding a number already
        // present leaves the contents unchanged but still writes the set back.
        savePhoneNumberExceptions(new LinkedHashSet<>(SetsKt.plus(getPhoneNumberExceptions(), PhoneNormalizer.normalize(str))));
    }

    @Override
    public void removePhoneNumberException(String str) {
        NullChecks.parameterNotNull(str, "phone");
        // Removing a number that is not in the set writes back an unchanged copy.
        savePhoneNumberExceptions(new LinkedHashSet<>(SetsKt.minus(getPhoneNumberExceptions(), PhoneNormalizer.normalize(str))));
    }

    @Override
    public String getToken() {
        // Returns null until a token has been saved.
        return getPreferences().getString("token", null);
    }

    @Override
    public void setToken(String str) {
        // Writes through the shared PreferenceWriter helper, unlike the font size setters below,
        // which edit directly so they can substitute a default.
        PreferenceWriter.putString(this, "preferences", "editor", "token", str);
    }

    @Override
    public boolean hasToken() {
        String token = getToken();
        // Blank covers empty and whitespace-only values. For example, "" and "  " both yield
        // false.
        return (token == null || StringsKt.isBlank(token)) ? false : true;
    }

    @Override
    public String getEmail() {
        // Returns null until an email has been saved.
        return getPreferences().getString("email", null);
    }

    @Override
    public void setEmail(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "email", str);
    }

    @Override
    public String getThirdBlockFontColor() {
        // The same literal serves as the getString default and as the fallback if null still comes
        // back.
        String string = getPreferences().getString("third_block_font_color", "#4CAF50");
        return string == null ? "#4CAF50" : string;
    }

    @Override
    public void setThirdBlockFontColor(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "third_block_font_color", str);
    }

    @Override
    public String getThirdBlockFontSize() {
        String string = getPreferences().getString("third_block_font_size", "14");
        return string == null ? "14" : string;
    }

    @Override
    public void setThirdBlockFontSize(String str) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        // Empty or whitespace-only input is stored as "14", the same default the getter returns. A
        // cleared size field therefore never persists a blank value.
        if (StringsKt.isBlank(str)) {
            str = "14";
        }
        edit.putString("third_block_font_size", str);
        edit.apply();
    }

    @Override
    public String getThirdBlockFontType() {
        String string = getPreferences().getString("third_block_font_type", "1");
        return string == null ? "1" : string;
    }

    @Override
    public void setThirdBlockFontType(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "third_block_font_type", str);
    }

    @Override
    public String getThirdBlockFontFamily() {
        // The default is the enum constant's name, e.g. "ROBOTO", not a display label.
        String string = getPreferences().getString("third_block_font_family", Fonts.ROBOTO.name());
        return string == null ? Fonts.ROBOTO.name() : string;
    }

    @Override
    public void setThirdBlockFontFamily(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "third_block_font_family", str);
    }

    @Override
    public String getThirdBlockImportantTagsColor() {
        // Important tags default to "#FF0000", separate from the block's text colour.
        String string = getPreferences().getString("third_block_important_tags_color", "#FF0000");
        return string == null ? "#FF0000" : string;
    }

    @Override
    public void setThirdBlockImportantTagsColor(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "third_block_important_tags_color", str);
    }

    @Override
    public String getThirdBlockTitle() {
        // The default title comes from a string resource each time the key is absent. Only a null
        // result falls back to "" instead of the resource text.
        String string = getPreferences().getString("third_block_title", this.context.getString(com.example.gsm3.R.string.third_block_title));
        return string == null ? "" : string;
    }

    @Override
    public void setThirdBlockTitle(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "third_block_title", str);
    }

    @Override
    public String getFourthBlockFontColor1() {
        String string = getPreferences().getString("fourth_block_font_color_1", "#4CAF50");
        return string == null ? "#4CAF50" : string;
    }

    @Override
    public void setFourthBlockFontColor1(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "fourth_block_font_color_1", str);
    }

    @Override
    public String getFourthBlockFontColor2() {
        // The second colour of a block defaults to "#FFEB3B", while the first defaults to
        // "#4CAF50".
        String string = getPreferences().getString("fourth_block_font_color_2", "#FFEB3B");
        return string == null ? "#FFEB3B" : string;
    }

    @Override
    public void setFourthBlockFontColor2(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "fourth_block_font_color_2", str);
    }

    @Override
    public String getFourthBlockFontSize1() {
        String string = getPreferences().getString("fourth_block_font_size_1", "14");
        return string == null ? "14" : string;
    }

    @Override
    public void setFourthBlockFontSize1(String str) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        // Blank input becomes "14" here too, matching getFourthBlockFontSize1.
        if (StringsKt.isBlank(str)) {
            str = "14";
        }
        edit.putString("fourth_block_font_size_1", str);
        edit.apply();
    }

    @Override
    public String getFourthBlockFontSize2() {
        String string = getPreferences().getString("fourth_block_font_size_2", "14");
        return string == null ? "14" : string;
    }

    @Override
    public void setFourthBlockFontSize2(String str) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        // Blank input becomes "14", matching getFourthBlockFontSize2.
        if (StringsKt.isBlank(str)) {
            str = "14";
        }
        edit.putString("fourth_block_font_size_2", str);
        edit.apply();
    }

    @Override
    public String getFourthBlockFontType1() {
        String string = getPreferences().getString("fourth_block_font_type_1", "1");
        return string == null ? "1" : string;
    }

    @Override
    public void setFourthBlockFontType1(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "fourth_block_font_type_1", str);
    }

    @Override
    public String getFourthBlockFontType2() {
        String string = getPreferences().getString("fourth_block_font_type_2", "1");
        return string == null ? "1" : string;
    }

    @Override
    public void setFourthBlockFontType2(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "fourth_block_font_type_2", str);
    }

    @Override
    public String getFourthBlockFontFamily1() {
        String string = getPreferences().getString("fourth_block_font_family_1", Fonts.ROBOTO.name());
        return string == null ? Fonts.ROBOTO.name() : string;
    }

    @Override
    public void setFourthBlockFontFamily1(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "fourth_block_font_family_1", str);
    }

    @Override
    public String getFourthBlockFontFamily2() {
        String string = getPreferences().getString("fourth_block_font_family_2", Fonts.ROBOTO.name());
        return string == null ? Fonts.ROBOTO.name() : string;
    }

    @Override
    public void setFourthBlockFontFamily2(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "fourth_block_font_family_2", str);
    }

    @Override
    public String getFourthBlockTitle() {
        // As with the third block, the resource text is the default, and "" is returned only on a
        // null result.
        String string = getPreferences().getString("fourth_block_title", this.context.getString(com.example.gsm3.R.string.fourth_block_title));
        return string == null ? "" : string;
    }

    @Override
    public void setFourthBlockTitle(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "fourth_block_title", str);
    }

    @Override
    public String getFirstBlockFontColor() {
        String string = getPreferences().getString("first_block_font_color", "#4CAF50");
        return string == null ? "#4CAF50" : string;
    }

    @Override
    public void setFirstBlockFontColor(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "first_block_font_color", str);
    }

    @Override
    public String getFirstBlockFontSize() {
        String string = getPreferences().getString("first_block_font_size", "14");
        return string == null ? "14" : string;
    }

    @Override
    public void setFirstBlockFontSize(String str) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        // Blank input becomes "14", matching getFirstBlockFontSize.
        if (StringsKt.isBlank(str)) {
            str = "14";
        }
        edit.putString("first_block_font_size", str);
        edit.apply();
    }

    @Override
    public String getFirstBlockFontType() {
        String string = getPreferences().getString("first_block_font_type", "1");
        return string == null ? "1" : string;
    }

    @Override
    public void setFirstBlockFontType(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "first_block_font_type", str);
    }

    @Override
    public String getFirstBlockFontFamily() {
        String string = getPreferences().getString("first_block_font_family", Fonts.ROBOTO.name());
        return string == null ? Fonts.ROBOTO.name() : string;
    }

    @Override
    public void setFirstBlockFontFamily(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "first_block_font_family", str);
    }

    @Override
    public String getSecondBlockTitle() {
        // The resource text is used when the key is absent, and "" only on a null result.
        String string = getPreferences().getString("second_block_title", this.context.getString(com.example.gsm3.R.string.second_block_title));
        return string == null ? "" : string;
    }

    @Override
    public void setSecondBlockTitle(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "second_block_title", str);
    }

    @Override
    public String getSecondBlockFontFamily1() {
        String string = getPreferences().getString("second_block_font_family_1", Fonts.ROBOTO.name());
        return string == null ? Fonts.ROBOTO.name() : string;
    }

    @Override
    public void setSecondBlockFontFamily1(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "second_block_font_family_1", str);
    }

    @Override
    public String getSecondBlockFontFamily2() {
        String string = getPreferences().getString("second_block_font_family_2", Fonts.ROBOTO.name());
        return string == null ? Fonts.ROBOTO.name() : string;
    }

    @Override
    public void setSecondBlockFontFamily2(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "second_block_font_family_2", str);
    }

    @Override
    public String getSecondBlockFontColor1() {
        String string = getPreferences().getString("second_block_font_color_1", "#4CAF50");
        return string == null ? "#4CAF50" : string;
    }

    @Override
    public void setSecondBlockFontColor1(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "second_block_font_color_1", str);
    }

    @Override
    public String getSecondBlockFontColor2() {
        String string = getPreferences().getString("second_block_font_color_2", "#FFEB3B");
        return string == null ? "#FFEB3B" : string;
    }

    @Override
    public void setSecondBlockFontColor2(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "second_block_font_color_2", str);
    }

    @Override
    public String getSecondBlockFontType1() {
        String string = getPreferences().getString("second_block_font_type_1", "1");
        return string == null ? "1" : string;
    }

    @Override
    public void setSecondBlockFontType1(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "second_block_font_type_1", str);
    }

    @Override
    public String getSecondBlockFontType2() {
        String string = getPreferences().getString("second_block_font_type_2", "1");
        return string == null ? "1" : string;
    }

    @Override
    public void setSecondBlockFontType2(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "second_block_font_type_2", str);
    }

    @Override
    public String getSecondBlockFontSize1() {
        String string = getPreferences().getString("second_block_font_size_1", "14");
        return string == null ? "14" : string;
    }

    @Override
    public void setSecondBlockFontSize1(String str) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        // Blank input becomes "14", matching getSecondBlockFontSize1.
        if (StringsKt.isBlank(str)) {
            str = "14";
        }
        edit.putString("second_block_font_size_1", str);
        edit.apply();
    }

    @Override
    public String getSecondBlockFontSize2() {
        String string = getPreferences().getString("second_block_font_size_2", "14");
        return string == null ? "14" : string;
    }

    @Override
    public void setSecondBlockFontSize2(String str) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        // Blank input becomes "14", matching getSecondBlockFontSize2.
        if (StringsKt.isBlank(str)) {
            str = "14";
        }
        edit.putString("second_block_font_size_2", str);
        edit.apply();
    }

    @Override
    public void setFloatingWindowSize(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "floating_window_size", str);
    }

    @Override
    public String getFloatingWindowSize() {
        // Stored as a string with default "2". It is independent of the pixel width and height
        // keys.
        String string = getPreferences().getString("floating_window_size", "2");
        return string == null ? "2" : string;
    }

    @Override
    public int getFloatingWindowHeight() {
        SharedPreferences preferences = getPreferences();
        // The default is half the current display height, truncated to an int: 1920 px gives 960.
        // It is recomputed on each read, so it follows the display metrics until a height is
        // saved.
        return preferences.getInt("floating_window_height", (int) (this.context.getResources().getDisplayMetrics().heightPixels * 0.5d));
    }

    @Override
    public void setFloatingWindowHeight(int i) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        edit.putInt("floating_window_height", i);
        edit.apply();
    }

    @Override
    public int getFloatingWindowWidth() {
        SharedPreferences preferences = getPreferences();
        // The default is 70% of the display width, truncated: 1080 px gives 756.
        return preferences.getInt("floating_window_width", (int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.7d));
    }

    @Override
    public void setFloatingWindowWidth(int i) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        edit.putInt("floating_window_width", i);
        edit.apply();
    }

    @Override
    public int getFloatingWindowX() {
        // An unsaved position reads as 0.
        return getPreferences().getInt("floating_window_x", 0);
    }

    @Override
    public void setFloatingWindowX(int i) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        edit.putInt("floating_window_x", i);
        edit.apply();
    }

    @Override
    public int getFloatingWindowY() {
        return getPreferences().getInt("floating_window_y", 0);
    }

    @Override
    public void setFloatingWindowY(int i) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        edit.putInt("floating_window_y", i);
        edit.apply();
    }

    @Override
    public void setUiTheme(int i) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        // The theme is stored as a string, so getUiTheme must parse it.
        edit.putString("ui_theme", String.valueOf(i));
        edit.apply();
    }

    @Override
    public int getUiTheme() {
        String string = getPreferences().getString("ui_theme", "1");
        // Integer.parseInt throws NumberFormatException if the stored string is not numeric. The
        // call type and close settings use toIntOrNull instead and fall back to a default.
        return string != null ? Integer.parseInt(string) : 1;
    }

    @Override
    public boolean isFloatingWindowAddException() {
        // Defaults to true when never set.
        return getPreferences().getBoolean("floating_window_add_exception", true);
    }

    @Override
    public void setProcessCallType(int i) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        // Stored as a string and read back through toIntOrNull.
        edit.putString("process_call_type", String.valueOf(i));
        edit.apply();
    }

    @Override
    public int getProcessCallType() {
        Integer parseInt;
        String string = getPreferences().getString("process_call_type", null);
        // Missing values, or values for which toIntOrNull gives null, become 3, which both
        // isCallTypeOneOrThree and isCallTypeTwoOrThree accept.
        return (string == null || (parseInt = StringsKt.toIntOrNull(string)) == null) ? 3 : parseInt.intValue();
    }

    @Override
    public boolean isCallTypeTwoOrThree() {
        // Each comparison re-reads the preference. Stored "1" gives false, while stored "2",
        // stored "3" or no value at all (read as 3) give true.
        return getProcessCallType() == 2 || getProcessCallType() == 3;
    }

    @Override
    public boolean isCallTypeOneOrThree() {
        // Stored "2" gives false, while stored "1", stored "3" or no value at all give true.
        return getProcessCallType() == 1 || getProcessCallType() == 3;
    }

    @Override
    public boolean isFloatingWindowTranslation() {
        // Defaults to false when never set.
        return getPreferences().getBoolean("floating_window_translation", false);
    }

    @Override
    public void setCloseFloatingWindow(int i) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        // Stored as a string and read back through toIntOrNull by getCloseFloatingWindow.
        edit.putString("close_floating_window", String.valueOf(i));
        edit.apply();
    }

    @Override
    public int getCloseFloatingWindow() {
        Integer parseInt;
        String string = getPreferences().getString("close_floating_window", null);
        // Missing values, or values for which toIntOrNull gives null, become 1.
        return (string == null || (parseInt = StringsKt.toIntOrNull(string)) == null) ? 1 : parseInt.intValue();
    }

    @Override
    public void setCallPhone(String str) {
        PreferenceWriter.putString(this, "preferences", "editor", "callPhone", str);
    }

    @Override
    public String getCallPhone() {
        // Returns null until a call phone has been saved.
        return getPreferences().getString("callPhone", null);
    }

    @Override
    public void setCallsCount(int i) {
        SharedPreferences preferences = getPreferences();
        NullChecks.valueNotNull(preferences, "preferences");
        SharedPreferences.Editor edit = preferences.edit();
        NullChecks.resultNotNull(edit, "editor");
        edit.putInt("calls_count", i);
        edit.apply();
    }

    @Override
    public int getCallsCount() {
        // An unsaved counter reads as 0.
        return getPreferences().getInt("calls_count", 0);
    }

    @Override
    public boolean hasQuestionId(int i) {
        // Ids are kept as decimal strings, so id 42 is looked up as "42".
        Set emptySet = SetsKt.emptySet();
        Set<String> stringSet = getPreferences().getStringSet("question_ids", emptySet);
        if (stringSet == null) {
            stringSet = emptySet;
        }
        return stringSet.contains(String.valueOf(i));
    }

    @Override
    public void addQuestionId(int i) {
        SharedPreferences preferences = getPreferences();
        Set emptySet = SetsKt.emptySet();
        Set<String> stringSet = preferences.getStringSet("question_ids", emptySet);
        if (stringSet == null) {
            stringSet = emptySet;
        }
        // A new LinkedHashSet is built instead of changing the set returned by getStringSet.
        // Adding an id already present leaves the contents unchanged.
        LinkedHashSet updated = new LinkedHashSet<>(SetsKt.plus(stringSet, String.valueOf(i)));
        // This returns the same lazily created instance as the read above.
        SharedPreferences preferences2 = getPreferences();
        NullChecks.valueNotNull(preferences2, "preferences");
        SharedPreferences.Editor edit = preferences2.edit();
        NullChecks.resultNotNull(edit, "editor");
        edit.putStringSet("question_ids", updated);
        edit.apply();
    }

    @Override
    public void registerPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        NullChecks.parameterNotNull(onSharedPreferenceChangeListener, "listener");
        // SharedPreferences keeps registered listeners only weakly, so the caller must hold a
        // reference for the listener to keep firing.
        getPreferences().registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    public void unregisterPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        NullChecks.parameterNotNull(onSharedPreferenceChangeListener, "listener");
        // Only a listener object registered earlier is removed; passing a different instance has
        // no effect.
        getPreferences().unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }
}
