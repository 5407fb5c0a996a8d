/*
 * Shows the app's settings screen. It inflates the preference XML, fills each preference's summary
 * from AppPreferences, styles preferences through ThemeManager and paints the background for the
 * current theme. Clicking a color, edit-text or list preference navigates to a dialog, passing the
 * preference's key. The dialog's answer comes back through onFragmentResult, which writes the new
 * value to AppPreferences. While resumed, the fragment listens to the screen's SharedPreferences:
 * it refreshes the changed key's summary through updatePreferenceValue and recreates the activity
 * when ui_theme changes. The two injected fields are read only through getSharedPrefs and
 * getThemeManager.
 */
package com.example.gsm.ui.settings;

import a9.k_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.y0;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.gsm.ui.custom.preferences.AccountPreference;
import com.example.gsm.ui.custom.preferences.ColorPreference;
import com.example.gsm.ui.custom.preferences.CustomEditTextPreference;
import com.example.gsm.ui.custom.preferences.CustomListPreference;
import com.example.gsm.ui.custom.preferences.CustomPreferenceCategory;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import androidx.preference.PreferenceFragmentCompat;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import app.util.ThemeManager;

import com.example.gsm3.databinding.AccountPreferenceBinding;

import t4.n;

import common.StyleAware;

import app.prefs.AppPreferences;

import settings.AccountPrimaryAction;
import settings.AccountSecondaryAction;
import settings.EditTextDialogAction;
import settings.ListOptionsDialogAction;
import app.settings.coroutines.SettingsFragmentObserve1;
import app.settings.coroutines.SettingsFragmentObserve2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint(PreferenceFragmentCompat.class)
public final class SettingsFragment extends Hilt_SettingsFragment implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener, FragmentResultListener {

    /**
     * Both injected fields must be set before the lifecycle methods below run, since the accessors
     * that read them fail on null.
     */
    @Inject public AppPreferences sharedPrefs;
    @Inject public ThemeManager   themeManager;

    /**
     * Holds the SettingsViewModel lazy built in the constructor.
     */
    public final ViewModelLazy viewModel;

    public SettingsFragment() {
        // The view model is resolved lazily from this fragment's own store.
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // ParentFragmentProvider yields this fragment and ViewModelOwnerProvider casts it to
        // ViewModelStoreOwner, so the owner is this fragment itself.
        q8.d_2 ownerLazy = e5.a_2.y(new ViewModelOwnerProvider(parentFragmentProvider));
        // One ownerLazy feeds the store, extras and factory providers, so all three agree on the
        // owner. The factory provider also gets this fragment as a fallback for when the owner
        // offers no default factory.
        viewModel = y0.b(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each listener is paired with the request key its dialog reports under. All three forward
        // to onFragmentResult, which tells them apart by that key.
        e5.a_2.O(this, "ColorPickerDialogFragment", new ColorPickerResultListener(this));
        e5.a_2.O(this, "EditTextDialogFragment", new EditTextResultListener(this));
        e5.a_2.O(this, "ListOptionsDialogFragment", new ListOptionsResultListener(this));
    }

    /**
     * Keeps the view the superclass builds and changes only its background, chosen from
     * ThemeManager.currentTheme.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.f(inflater, "inflater");

        View view = super.onCreateView(inflater, container, savedInstanceState);

        int backgroundRes;
        // Example: theme 3 gives east_dark, and 4 or 6 give pink_light. Any unlisted value, such
        // as 5, falls to fantasy_bg.
        switch (getThemeManager().currentTheme) {
            case 1:
                backgroundRes = com.example.gsm3.R.color.black;
                break;
            case 2:
                backgroundRes = com.example.gsm3.R.color.white;
                break;
            case 3:
                backgroundRes = com.example.gsm3.R.color.east_dark;
                break;
            case 4:
            case 6:
                backgroundRes = com.example.gsm3.R.color.pink_light;
                break;
            default:
                backgroundRes = com.example.gsm3.R.color.fantasy_bg;
        }

        view.setBackgroundResource(backgroundRes);

        return view;
    }

    /**
     * Inflates the preferences XML and picks a root by rootKey. It then loads values, styles and
     * actions for the known keys.
     */
    @Override public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // rootKey picks which part of the XML becomes the screen. Keys outside that part are not
        // found below, which is why each lookup is null-checked.
        setPreferencesFromResource(com.example.gsm3.R.xml.preferences, rootKey);

        // Keys that get a summary refresh, a click listener and a style here. A preference that
        // should open a dialog must appear in this list, or its clicks never reach
        // onPreferenceClick.
        List<String> preferenceKeys = e5.a_2.A(new String[]{"process_call_type", "close_floating_window", "ui_theme", "floating_window_size", "first_block_font_family", "first_block_font_type", "first_block_font_size", "first_block_font_color", "second_block_title", "second_block_font_family_1", "second_block_font_family_2", "second_block_font_type_1", "second_block_font_type_2", "second_block_font_size_1", "second_block_font_size_2", "second_block_font_color_1", "second_block_font_color_2", "third_block_title", "third_block_font_family", "third_block_font_type", "third_block_font_size", "third_block_font_color", "third_block_important_tags_color", "fourth_block_title", "fourth_block_font_family_1", "fourth_block_font_family_2", "fourth_block_font_type_1", "fourth_block_font_type_2", "fourth_block_font_size_1", "fourth_block_font_size_2", "fourth_block_font_color_1", "fourth_block_font_color_2"});

        for (String key : preferenceKeys) {
            // This runs before the null check. updatePreferenceValue copes with a missing
            // preference because each of its casts is guarded by an instanceof check.
            updatePreferenceValue(key);

            Preference pref = findPreference(key);

            // findPreference returns null for a key absent from the inflated root, so the listener
            // is set only on a preference that was found.
            if (pref != null) {
                pref.setOnPreferenceClickListener(this);
            }

            // Only preferences that implement StyleAware are themed. Others stay as inflated.
            StyleAware styleAware = pref instanceof StyleAware ? (StyleAware) pref : null;

            if (styleAware != null) {
                styleAware.applyStyle(getThemeManager());
            }
        }

        // These two keys are styled only: they get no summary refresh and no click listener from
        // this fragment.
        List<String> extraKeys = e5.a_2.A(new String[]{"floating_window_translation", "floating_window_add_exception"});

        for (String key : extraKeys) {
            Preference pref = findPreference(key);
            StyleAware styleAware = pref instanceof StyleAware ? (StyleAware) pref : null;

            if (styleAware != null) {
                styleAware.applyStyle(getThemeManager());
            }
        }

        // Category keys are kept as string resources, so the XML must use the same strings as
        // category keys.
        List<Integer> categoryResIds = e5.a_2.A(new Integer[]{com.example.gsm3.R.string.floating_window_category, com.example.gsm3.R.string.first_block_category, com.example.gsm3.R.string.second_block_category, com.example.gsm3.R.string.second_block_category_1, com.example.gsm3.R.string.second_block_category_2, com.example.gsm3.R.string.third_block_category, com.example.gsm3.R.string.fourth_block_category, com.example.gsm3.R.string.fourth_block_category_1, com.example.gsm3.R.string.fourth_block_category_2});

        for (Integer resId : categoryResIds) {
            // getString turns each resource id into the key text that findPreference searches for.
            String keyStr = getString(resId.intValue());
            k_2.e(keyStr, "getString(it)");

            // The cast throws ClassCastException if a key resolves to a preference that is not a
            // CustomPreferenceCategory. A null result passes the cast and is skipped.
            CustomPreferenceCategory category = (CustomPreferenceCategory) findPreference(keyStr);

            if (category != null) {
                category.applyStyle(getThemeManager());
            }
        }

        n googleSignInManager = n.a(requireContext());
        GoogleSignInAccount account;

        // The account field is read while holding this object's monitor. account may be null, and
        // every use below checks for that.
        synchronized (googleSignInManager) {
            account = googleSignInManager.b;
        }

        Preference logoutPrefPreference = findPreference("logout");
        k_2.c(logoutPrefPreference);
        // The screen must hold a preference keyed logout of type AccountPreference, or this cast
        // throws ClassCastException.
        AccountPreference logoutPref = (AccountPreference) logoutPrefPreference;
        String accountName = account != null ? account.r : null;

        // Each account value is stored on the preference first. Its view is updated only when
        // binding is non-null, so a null binding leaves just the stored field set.
        logoutPref.accountName = accountName;

        AccountPreferenceBinding logoutBinding = logoutPref.binding;

        if (logoutBinding != null) {
            logoutBinding.nameText.setText(accountName);
        }

        // Without a signed-in account the stored value is shown instead.
        String accountEmail;

        if (account == null || (accountEmail = account.q) == null) {
            accountEmail = getSharedPrefs().getEmail();
        }

        logoutPref.emailText = accountEmail;

        AccountPreferenceBinding emailBinding = logoutPref.binding;

        if (emailBinding != null) {
            emailBinding.emailText.setText(accountEmail);
        }

        String photoUrl;
        Uri imgUri;

        // Without an account or an image Uri, photoUrl stays null. It is still stored and still
        // handed to Glide's load.
        if (account != null && (imgUri = account.s) != null) {
            photoUrl = imgUri.toString();
        } else {
            photoUrl = null;
        }

        logoutPref.avatarUrl = photoUrl;

        AccountPreferenceBinding avatarBinding = logoutPref.binding;

        if (avatarBinding != null) {
            // Glide.with takes the avatar view, tying the request to that view's context. The
            // binding is re-read for the load target after the null check above.
            RequestManager requestManager = Glide.with(avatarBinding.avatarImage);
            RequestBuilder request = requestManager.load(photoUrl);
            AccountPreferenceBinding targetBinding = logoutPref.binding;
            k_2.c(targetBinding);
            request.into(targetBinding.avatarImage);
        }

        // The two account click callbacks are objects bound to this fragment. accountStyle
        // receives the ThemeManager itself.
        logoutPref.onChangePasswordClick = new AccountPrimaryAction(this);
        logoutPref.onLogoutClick = new AccountSecondaryAction(this);
        logoutPref.accountStyle = getThemeManager();

        // Both coroutines run in the fragment's lifecycle scope, so they are cancelled when the
        // fragment is destroyed. Every call to onCreatePreferences launches another pair.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsFragmentObserve1(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsFragmentObserve2(this, null));
    }

    /**
     * Registration goes through the preference screen's manager. If that manager is null, no
     * listener is registered. Keep this paired with the unregister in onPause.
     */
    @Override public void onResume() {
        super.onResume();
        PreferenceManager manager = getPreferenceScreen().getPreferenceManager();
        SharedPreferences prefs = manager != null ? manager.getSharedPreferences() : null;

        if (prefs != null) {
            prefs.registerOnSharedPreferenceChangeListener(this);
        }
    }

    /**
     * Unregisters from the same SharedPreferences found in onResume, so changes made while paused
     * do not reach onSharedPreferenceChanged.
     */
    @Override public void onPause() {
        super.onPause();
        PreferenceManager manager = getPreferenceScreen().getPreferenceManager();
        SharedPreferences prefs = manager != null ? manager.getSharedPreferences() : null;

        if (prefs != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    /**
     * key can be null. The calls below pass it through, and updatePreferenceValue returns early on
     * null.
     */
    @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        boolean isTokenKey = k_2.a(key, "token");

        if (!isTokenKey) {
            // Every key except "token" gets a summary refresh. A key with no matching preference
            // changes nothing on screen.
            updatePreferenceValue(key);
        }

        boolean isThemeChanged = k_2.a(key, "ui_theme");

        if (isThemeChanged) {
            // Recreating the activity rebuilds this fragment, so onCreateView and
            // onCreatePreferences run again and pick up the theme anew.
            requireActivity().recreate();
        }
    }

    /**
     * Returns true when the click opened a dialog and false for any other preference type. false
     * leaves the click to the preference's default handling.
     */
    @Override public boolean onPreferenceClick(Preference preference) {
        k_2.f(preference, "preference");

        if (preference instanceof ColorPreference) {
            ColorPreference colorPref = (ColorPreference) preference;
            // String.valueOf turns a null title into the text "null" rather than failing.
            String title = String.valueOf(colorPref.getTitle());
            String key = colorPref.getKey();

            k_2.e(key, "preference.key");
            NavController navController = e5.a_2.m(this);
            navController.getClass();

            Bundle bundle = new Bundle();

            // The picker gets the title and key. onFragmentResult expects the key back under KEY,
            // next to COLOR, to know which setting to write.
            bundle.putString("title", title);
            bundle.putString("key", key);

            // Navigation goes through this fragment's NavController, using the action from the
            // settings screen to the color picker.
            navController.navigate(com.example.gsm3.R.id.action_settingsFragment_to_colorPickerDialogFragment, bundle);
        } else if (preference instanceof CustomEditTextPreference) {
            List<String> sizeKeys = e5.a_2.A(new String[]{"first_block_font_size", "second_block_font_size_1", "second_block_font_size_2", "third_block_font_size", "fourth_block_font_size_1", "fourth_block_font_size_2"});
            CustomEditTextPreference textPref = (CustomEditTextPreference) preference;
            String prefKey = textPref.getKey();
            // numericOnly is true only for the six font-size keys. Example: first_block_font_size
            // gives true, and second_block_title gives false.
            boolean numericOnly = sizeKeys.contains(prefKey);
            boolean isTextKey = sizeKeys.contains(prefKey);
            int maxLength = isTextKey ? 2 : 1;
            // The current summary goes to the dialog as its starting text, so it must already hold
            // the stored value, as updatePreferenceValue sets it.
            EditTextDialogAction action = new EditTextDialogAction(String.valueOf(textPref.getTitle()), prefKey, String.valueOf(textPref.getSummary()), numericOnly, maxLength);

            e5.a_2.m(this).navigate(action);
        } else {
            boolean isListPref = preference instanceof CustomListPreference;

            if (!isListPref) {
                // Anything that is not a color, edit-text or list preference is not handled here.
                return false;
            }

            CustomListPreference listPref = (CustomListPreference) preference;
            String displayTitle = String.valueOf(listPref.getTitle());
            String prefKey = listPref.getKey();

            k_2.e(prefKey, "preference.key");
            // Resource ids for the labels and the values are passed, not the arrays themselves.
            // updatePreferenceValue reads the same two ids to build the summary.
            int entries = listPref.entriesRes;
            int entryValues = listPref.entryValuesRes;
            // The summary is the label of the stored value, so the dialog receives a label, not a
            // raw entry value.
            String currentValue = String.valueOf(listPref.getSummary());
            ListOptionsDialogAction action = new ListOptionsDialogAction(displayTitle, prefKey, entries, entryValues, currentValue);

            // The list dialog answers under ListOptionsDialogFragment with VALUE, KEY and
            // DISPLAY_VALUE, which onFragmentResult reads.
            e5.a_2.m(this).navigate(action);
        }
        return true;
    }

    /**
     * Sets a preference's summary from AppPreferences according to the preference's type.
     * Edit-text summaries show the stored text, list summaries show the label whose value matches
     * the stored one, and color preferences get the stored color as both summary and tint. A null
     * key returns at once.
     */
    public final void updatePreferenceValue(String key) {
        if (key == null) {
            return;
        }

        Preference pref = findPreference(key);
        boolean isEditText = pref instanceof CustomEditTextPreference;
        String value = "";

        if (isEditText) {
            // Example: key third_block_title reads getThirdBlockTitle(). An edit-text key not
            // listed here keeps value as it was initialised.
            value = switch (key) {
                case "first_block_font_size" -> getSharedPrefs().getFirstBlockFontSize();
                case "second_block_font_size_1" -> getSharedPrefs().getSecondBlockFontSize1();
                case "second_block_font_size_2" -> getSharedPrefs().getSecondBlockFontSize2();
                case "third_block_font_size" -> getSharedPrefs().getThirdBlockFontSize();
                case "fourth_block_font_size_1" -> getSharedPrefs().getFourthBlockFontSize1();
                case "fourth_block_font_size_2" -> getSharedPrefs().getFourthBlockFontSize2();
                case "second_block_title" -> getSharedPrefs().getSecondBlockTitle();
                case "third_block_title" -> getSharedPrefs().getThirdBlockTitle();
                case "fourth_block_title" -> getSharedPrefs().getFourthBlockTitle();
                default -> value;
            };
            ((CustomEditTextPreference) pref).setSummary(value);
        } else {
            boolean isListPref = pref instanceof CustomListPreference;

            if (isListPref) {
                value = switch (key) {
                    case "first_block_font_family" -> getSharedPrefs().getFirstBlockFontFamily();
                    case "second_block_font_family_1" -> getSharedPrefs().getSecondBlockFontFamily1();
                    case "second_block_font_family_2" -> getSharedPrefs().getSecondBlockFontFamily2();
                    case "third_block_font_family" -> getSharedPrefs().getThirdBlockFontFamily();
                    case "fourth_block_font_family_1" -> getSharedPrefs().getFourthBlockFontFamily1();
                    case "fourth_block_font_family_2" -> getSharedPrefs().getFourthBlockFontFamily2();
                    case "first_block_font_type" -> getSharedPrefs().getFirstBlockFontType();
                    case "second_block_font_type_1" -> getSharedPrefs().getSecondBlockFontType1();
                    case "second_block_font_type_2" -> getSharedPrefs().getSecondBlockFontType2();
                    case "third_block_font_type" -> getSharedPrefs().getThirdBlockFontType();
                    case "fourth_block_font_type_1" -> getSharedPrefs().getFourthBlockFontType1();
                    case "fourth_block_font_type_2" -> getSharedPrefs().getFourthBlockFontType2();
                    // Three settings are stored as integers. They are turned into strings here so
                    // they can be compared with the string entry values.
                    case "process_call_type" -> String.valueOf(getSharedPrefs().getProcessCallType());
                    case "close_floating_window" -> String.valueOf(getSharedPrefs().getCloseFloatingWindow());
                    case "floating_window_size" -> getSharedPrefs().getFloatingWindowSize();
                    case "ui_theme" -> String.valueOf(getSharedPrefs().getUiTheme());
                    default -> value;
                };
                String[] entryValues = getResources().getStringArray(((CustomListPreference) pref).entryValuesRes);
                k_2.e(entryValues, "resources.getStringArray(preference.entryValues)");

                // The summary shows the entry whose value matches the stored one.
                int index = -1;
                int length = entryValues.length;

                // The first match wins. Example: a stored value equal to entryValues[1] gives
                // index 1, and the summary becomes entriesArray[1].
                for (int i = 0; i < length; i++) {
                    if (k_2.a(entryValues[i], value)) {
                        index = i;
                        break;
                    }
                }

                // entriesArray must be at least as long as entryValues, because the matched index
                // is used on it without a bounds check.
                String[] entriesArray = getResources().getStringArray(((CustomListPreference) pref).entriesRes);
                k_2.e(entriesArray, "resources.getStringArray(preference.entries)");

                // A stored value that matches no entry leaves the summary as it is.
                if (index >= 0) {
                    ((CustomListPreference) pref).setSummary(entriesArray[index]);
                }
            } else {
                boolean isFirstColor = k_2.a(key, "first_block_font_color");

                // Each color key is matched together with a ColorPreference check. value receives
                // the same stored color shown in the summary, so the tint below uses it.
                if (isFirstColor && pref instanceof ColorPreference) {
                    ColorPreference colorPref = (ColorPreference) pref;
                    colorPref.setSummary(getSharedPrefs().getFirstBlockFontColor());
                    value = getSharedPrefs().getFirstBlockFontColor();
                } else {
                    boolean isSecondColor1 = k_2.a(key, "second_block_font_color_1");

                    if (isSecondColor1 && pref instanceof ColorPreference) {
                        ColorPreference colorPref = (ColorPreference) pref;
                        colorPref.setSummary(getSharedPrefs().getSecondBlockFontColor1());
                        value = getSharedPrefs().getSecondBlockFontColor1();
                    } else {
                        boolean isSecondColor2 = k_2.a(key, "second_block_font_color_2");

                        if (isSecondColor2 && pref instanceof ColorPreference) {
                            ColorPreference colorPref = (ColorPreference) pref;
                            colorPref.setSummary(getSharedPrefs().getSecondBlockFontColor2());
                            value = getSharedPrefs().getSecondBlockFontColor2();
                        } else {
                            boolean isThirdColor = k_2.a(key, "third_block_font_color");

                            if (isThirdColor && pref instanceof ColorPreference) {
                                ColorPreference colorPref = (ColorPreference) pref;
                                colorPref.setSummary(getSharedPrefs().getThirdBlockFontColor());
                                value = getSharedPrefs().getThirdBlockFontColor();
                            } else {
                                boolean isImportantTags = k_2.a(key, "third_block_important_tags_color");

                                if (isImportantTags && pref instanceof ColorPreference) {
                                    ColorPreference colorPref = (ColorPreference) pref;
                                    colorPref.setSummary(getSharedPrefs().getThirdBlockImportantTagsColor());
                                    value = getSharedPrefs().getThirdBlockImportantTagsColor();
                                } else {
                                    boolean isFourthColor1 = k_2.a(key, "fourth_block_font_color_1");

                                    if (isFourthColor1 && pref instanceof ColorPreference) {
                                        ColorPreference colorPref = (ColorPreference) pref;
                                        colorPref.setSummary(getSharedPrefs().getFourthBlockFontColor1());
                                        value = getSharedPrefs().getFourthBlockFontColor1();
                                    } else {
                                        boolean isFourthColor2 = k_2.a(key, "fourth_block_font_color_2");

                                        // With no color key matched, or with a preference that is
                                        // not a ColorPreference, the method ends here. So the tint
                                        // code below runs only for a matched ColorPreference.
                                        if (!isFourthColor2 || !(pref instanceof ColorPreference)) {
                                            return;
                                        }

                                        ColorPreference colorPref = (ColorPreference) pref;
                                        colorPref.setSummary(getSharedPrefs().getFourthBlockFontColor2());
                                        value = getSharedPrefs().getFourthBlockFontColor2();
                                    }
                                }
                            }
                        }
                    }
                }

                String colorValue = value;
                ColorPreference colorPref = (ColorPreference) pref;
                // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and some color names,
                // and throws IllegalArgumentException otherwise. Stored colors must therefore be
                // in such a form.
                colorPref.setTintColor(Color.parseColor(colorValue));
            }
        }
    }

    /**
     * Writes a dialog's answer to AppPreferences, choosing by the request key and by the KEY
     * inside the bundle. A request key matching none of the three dialogs changes nothing.
     */
    @Override public void onFragmentResult(String requestKey, Bundle result) {
        k_2.f(requestKey, "requestKey");
        k_2.f(result, "result");

        // Results from the three dialogs are told apart by their request key.
        switch (requestKey.hashCode()) {
            // Cases are picked by the key's hash, and each case re-checks the key with equals.
            // Another string with the same hash therefore breaks out with no effect.
            case -379608561:
                if (!requestKey.equals("EditTextDialogFragment")) {
                    break;
                }

                // A result without VALUE ends the call with nothing written.
                String newValue = result.getString("VALUE");

                if (newValue == null) {
                    return;
                }

                // A result without KEY also ends the call, so both entries must be present for a
                // write.
                String prefKey = result.getString("KEY");

                if (prefKey == null) {
                    return;
                }

                // Only the six font-size keys and the three title keys are stored. Any other KEY
                // returns with nothing written.
                switch (prefKey) {
                    case "first_block_font_size":
                        getSharedPrefs().setFirstBlockFontSize(newValue);
                        break;
                    case "second_block_font_size_1":
                        getSharedPrefs().setSecondBlockFontSize1(newValue);
                        break;
                    case "second_block_font_size_2":
                        getSharedPrefs().setSecondBlockFontSize2(newValue);
                        break;
                    case "third_block_font_size":
                        getSharedPrefs().setThirdBlockFontSize(newValue);
                        break;
                    case "fourth_block_font_size_1":
                        getSharedPrefs().setFourthBlockFontSize1(newValue);
                        break;
                    case "fourth_block_font_size_2":
                        getSharedPrefs().setFourthBlockFontSize2(newValue);
                        break;
                    case "second_block_title":
                        getSharedPrefs().setSecondBlockTitle(newValue);
                        break;
                    case "third_block_title":
                        getSharedPrefs().setThirdBlockTitle(newValue);
                        break;
                    case "fourth_block_title":
                        getSharedPrefs().setFourthBlockTitle(newValue);
                        break;
                    default:
                        return;
                }
                break;
            case -182710312:
                if (!requestKey.equals("ListOptionsDialogFragment")) {
                    break;
                }

                // A result without VALUE ends the call with nothing written and the summary
                // untouched.
                String selectedValue = result.getString("VALUE");

                if (selectedValue == null) {
                    return;
                }

                // A result without KEY ends the call the same way.
                String selectedKey = result.getString("KEY");

                if (selectedKey == null) {
                    return;
                }

                // Strings are stored as given. process_call_type, close_floating_window and
                // ui_theme go through Integer.parseInt, which throws NumberFormatException for a
                // non-integer value.
                switch (selectedKey) {
                    case "first_block_font_family":
                        getSharedPrefs().setFirstBlockFontFamily(selectedValue);
                        break;
                    case "second_block_font_family_1":
                        getSharedPrefs().setSecondBlockFontFamily1(selectedValue);
                        break;
                    case "second_block_font_family_2":
                        getSharedPrefs().setSecondBlockFontFamily2(selectedValue);
                        break;
                    case "third_block_font_family":
                        getSharedPrefs().setThirdBlockFontFamily(selectedValue);
                        break;
                    case "fourth_block_font_family_1":
                        getSharedPrefs().setFourthBlockFontFamily1(selectedValue);
                        break;
                    case "fourth_block_font_family_2":
                        getSharedPrefs().setFourthBlockFontFamily2(selectedValue);
                        break;
                    case "first_block_font_type":
                        getSharedPrefs().setFirstBlockFontType(selectedValue);
                        break;
                    case "second_block_font_type_1":
                        getSharedPrefs().setSecondBlockFontType1(selectedValue);
                        break;
                    case "second_block_font_type_2":
                        getSharedPrefs().setSecondBlockFontType2(selectedValue);
                        break;
                    case "third_block_font_type":
                        getSharedPrefs().setThirdBlockFontType(selectedValue);
                        break;
                    case "fourth_block_font_type_1":
                        getSharedPrefs().setFourthBlockFontType1(selectedValue);
                        break;
                    case "fourth_block_font_type_2":
                        getSharedPrefs().setFourthBlockFontType2(selectedValue);
                        break;
                    case "process_call_type":
                        getSharedPrefs().setProcessCallType(Integer.parseInt(selectedValue));
                        break;
                    case "close_floating_window":
                        getSharedPrefs().setCloseFloatingWindow(Integer.parseInt(selectedValue));
                        break;
                    case "floating_window_size":
                        getSharedPrefs().setFloatingWindowSize(selectedValue);
                        break;
                    case "ui_theme":
                        getSharedPrefs().setUiTheme(Integer.parseInt(selectedValue));
                        break;
                    // Unlike the other two dialogs, an unknown KEY here does not return, so the
                    // summary update below still runs.
                    default:
                        break;
                }

                // Bundle.getString returns null when DISPLAY_VALUE is absent, and the summary is
                // then set to null.
                String displayValue = result.getString("DISPLAY_VALUE");
                // The summary is set from the dialog's label directly, without a lookup in the
                // resource arrays.
                Preference pref = findPreference(selectedKey);

                if (pref != null) {
                    pref.setSummary(displayValue);
                }
                break;
            case 1472754633:
                boolean isColorPickerResult = requestKey.equals("ColorPickerDialogFragment");

                if (!isColorPickerResult) {
                    break;
                }

                // A result without COLOR ends the call with nothing written.
                String colorValue = result.getString("COLOR");

                if (colorValue == null) {
                    return;
                }

                // A result without KEY ends the call the same way.
                String colorKey = result.getString("KEY");

                if (colorKey == null) {
                    return;
                }

                // The color string is stored as received. updatePreferenceValue later passes
                // stored colors to Color.parseColor, which needs a valid color form. Any other KEY
                // returns with nothing written.
                switch (colorKey) {
                    case "first_block_font_color":
                        getSharedPrefs().setFirstBlockFontColor(colorValue);
                        break;
                    case "second_block_font_color_1":
                        getSharedPrefs().setSecondBlockFontColor1(colorValue);
                        break;
                    case "second_block_font_color_2":
                        getSharedPrefs().setSecondBlockFontColor2(colorValue);
                        break;
                    case "third_block_font_color":
                        getSharedPrefs().setThirdBlockFontColor(colorValue);
                        break;
                    case "third_block_important_tags_color":
                        getSharedPrefs().setThirdBlockImportantTagsColor(colorValue);
                        break;
                    case "fourth_block_font_color_1":
                        getSharedPrefs().setFourthBlockFontColor1(colorValue);
                        break;
                    case "fourth_block_font_color_2":
                        getSharedPrefs().setFourthBlockFontColor2(colorValue);
                        break;
                    default:
                        return;
                }
                break;
        }
    }

    /**
     * Returns the injected AppPreferences. While the field is still null, the method does not
     * return normally: the field name goes to k_2.j, and the throw null that follows raises
     * NullPointerException if that call comes back.
     */
    public final AppPreferences getSharedPrefs() {
        AppPreferences appPreferences = sharedPrefs;

        if (appPreferences != null) {
            return appPreferences;
        }

        k_2.j("sharedPrefs");
        throw null;
    }

    /**
     * Follows the same pattern as getSharedPrefs for the injected ThemeManager. onCreateView and
     * onCreatePreferences both call it, so injection must already have run.
     */
    public final ThemeManager getThemeManager() {
        ThemeManager themeManager = this.themeManager;

        if (themeManager != null) {
            return themeManager;
        }

        k_2.j("themeManager");
        throw null;
    }
}
