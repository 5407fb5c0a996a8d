/*
 * Declares the read and write operations for user settings: call handling mode and counters,
 * floating window geometry and behaviour, font and title styling for four display blocks, UI
 * theme, account token and email, two string sets (phone number exceptions and question ids), and
 * change-listener registration. SharedPreferencesStore is the implementation shown. Its getters
 * fall back to defaults rather than failing when a key is absent.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.Set;

public interface AppPreferences {
    int getCallsCount();

    int getCloseFloatingWindow();

    int getFloatingWindowHeight();

    int getFloatingWindowWidth();

    int getFloatingWindowX();

    int getFloatingWindowY();

    /**
     * In SharedPreferencesStore the value is stored as a string, and a missing or non-numeric
     * value reads as 3.
     */
    int getProcessCallType();

    int getUiTheme();

    /**
     * SharedPreferencesStore looks up the decimal string form of the id in a stored string set, so
     * 7 is checked as "7".
     */
    boolean hasQuestionId(int i);

    /**
     * True only for a token that is non-null and not blank, so a stored "   " counts as no token.
     */
    boolean hasToken();

    /**
     * Both this and isCallTypeTwoOrThree return true for type 3, so type 3 satisfies both checks
     * at once.
     */
    boolean isCallTypeOneOrThree();

    boolean isCallTypeTwoOrThree();

    boolean isFloatingWindowAddException();

    boolean isFloatingWindowTranslation();

    /**
     * Returns true when the normalized number is absent from the exception set. An empty set makes
     * every number pass.
     */
    boolean isNotInPhoneExceptions(String callPhone);

    /**
     * The number is normalized before storing, so add, remove and the membership check all compare
     * normalized forms.
     */
    void addPhoneNumberException(String phoneNumber);

    void addQuestionId(int i);

    void removePhoneNumberException(String phoneNumber);

    void setCallPhone(String callPhone);

    void setCallsCount(int callsCount);

    void setCloseFloatingWindow(int closeFloatingWindow);

    void setEmail(String email);

    void setFloatingWindowHeight(int i);

    /**
     * Window size is a string setting, unlike the int width, height and position setters.
     */
    void setFloatingWindowSize(String floatingWindowSize);

    void setFloatingWindowWidth(int i);

    void setFloatingWindowX(int i);

    void setFloatingWindowY(int i);

    void setFourthBlockFontColor1(String str);

    void setFourthBlockFontColor2(String str);

    void setFourthBlockFontFamily1(String str);

    void setFourthBlockFontFamily2(String str);

    void setFourthBlockFontSize1(String str);

    void setFourthBlockFontSize2(String str);

    void setFourthBlockFontType1(String str);

    void setFourthBlockFontType2(String str);

    void setFourthBlockTitle(String str);

    void setProcessCallType(int processCallType);

    void setSecondBlockFontColor1(String str);

    void setSecondBlockFontColor2(String str);

    void setSecondBlockFontFamily1(String str);

    void setSecondBlockFontFamily2(String str);

    void setSecondBlockFontSize1(String str);

    void setSecondBlockFontSize2(String str);

    void setSecondBlockFontType1(String str);

    void setSecondBlockFontType2(String str);

    void setSecondBlockTitle(String str);

    void setThirdBlockFontColor(String str);

    void setThirdBlockFontFamily(String str);

    void setThirdBlockFontSize(String str);

    void setThirdBlockFontType(String str);

    void setThirdBlockImportantTagsColor(String str);

    void setThirdBlockTitle(String str);

    void setToken(String str);

    void setUiTheme(int i);

    void setFirstBlockFontColor(String str);

    void setFirstBlockFontFamily(String str);

    void setFirstBlockFontSize(String str);

    void setFirstBlockFontType(String str);

    String getCallPhone();

    String getEmail();

    String getFirstBlockFontColor();

    String getFirstBlockFontFamily();

    String getFirstBlockFontSize();

    String getFirstBlockFontType();

    String getFloatingWindowSize();

    String getFourthBlockFontColor1();

    String getFourthBlockFontColor2();

    String getFourthBlockFontFamily1();

    String getFourthBlockFontFamily2();

    String getFourthBlockFontSize1();

    String getFourthBlockFontSize2();

    String getFourthBlockFontType1();

    String getFourthBlockFontType2();

    String getFourthBlockTitle();

    String getSecondBlockFontColor1();

    String getSecondBlockFontColor2();

    String getSecondBlockFontFamily1();

    String getSecondBlockFontFamily2();

    String getSecondBlockFontSize1();

    String getSecondBlockFontSize2();

    String getSecondBlockFontType1();

    String getSecondBlockFontType2();

    String getSecondBlockTitle();

    String getThirdBlockFontColor();

    String getThirdBlockFontFamily();

    String getThirdBlockFontSize();

    String getThirdBlockFontType();

    String getThirdBlockImportantTagsColor();

    String getThirdBlockTitle();

    String getToken();

    /**
     * Never null in SharedPreferencesStore; when nothing is stored it returns an empty set.
     */
    Set<String> getPhoneNumberExceptions();

    /**
     * The listener is attached to the same SharedPreferences instance that every accessor uses, so
     * writes made through any setter reach it.
     */
    void registerPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener);

    void unregisterPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener);
}
