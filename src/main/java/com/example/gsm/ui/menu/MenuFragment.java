/*
 * Shows the main menu screen: a drawer layout whose button opens a navigation drawer, whose items
 * route to other screens through the NavController, and whose colors follow the theme number held
 * by the injected ThemeManager. The constructor wires holders for the NavController and for
 * MenuViewModel. onCreateView must run before onClick and onViewCreated, because it creates the
 * binding they read. onViewCreated then registers the drawer and button listeners, the result
 * callback keyed "EditTextDialogFragment", the observers of the user and call-count LiveData, and
 * a coroutine in the fragment's lifecycle scope.
 */
package com.example.gsm.ui.menu;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.y0;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.example.gsm3.R;
import com.google.android.material.navigation.NavigationView;

import com.example.gsm3.databinding.FragmentMenuBinding;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.AndroidEntryPoint;
import menu.CallsCountChangedFunction;
import menu.PromoCodeDirections;
import menu.UserChangedFunction;
import menu.ViewCreatedCoroutine;

import q8.h_2;

import app.util.ThemeManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint(Fragment.class)
public final class MenuFragment extends Hilt_MenuFragment implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Fixed at 0 by the static block; PromoCodeCallback reads it into a local.
     */
    public static final int INIT_MARKER;
    /**
     * Set only in onCreateView. Every reader checks it for null and throws an
     * uninitialized-property error, so any use before the view exists fails at once.
     */
    public FragmentMenuBinding binding;
    /**
     * Wraps NavControllerProvider; getNavController casts its getValue result to NavController.
     */
    public final h_2 navController;
    /**
     * Holds MenuViewModel, resolved on first getValue from the store, extras and factory callbacks
     * built in the constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * Must be injected before onViewCreated, which throws if it is still null.
     */
    @Inject
    public ThemeManager themeManager;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Builds the providers as a chain. OwnerProvider returns this fragment, and StoreOwnerProvider
     * casts it to ViewModelStoreOwner. The Lazy that e5.a_2.y returns for that chain is then read
     * by ViewModelStoreProvider, CreationExtrasProvider and FactoryProvider alike.
     */
    public MenuFragment() {
        final class NavControllerProvider extends Lambda implements Function0 {
            public NavControllerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Hands the enclosing fragment to e5.a_2.m; its result is what getNavController
                // casts.
                return e5.a_2.m(MenuFragment.this);
            }
        }
        NavControllerProvider navControllerProvider = new NavControllerProvider();
        navController = new h_2<>(navControllerProvider);
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy viewModelOwner = e5.a_2.y(new StoreOwnerProvider(ownerProvider));
        // Looks up MenuViewModel by its Kotlin class, passing the store, extras and factory
        // callbacks that all share viewModelOwner.
        viewModel = y0.b(this, Reflection.getOrCreateKotlinClass(MenuViewModel.class), new ViewModelStoreProvider(viewModelOwner), new CreationExtrasProvider(viewModelOwner),
                new FactoryProvider(this, viewModelOwner));
    }

    /**
     * Reads the holder on every call; the navigation cases below call it per selection rather than
     * keeping a reference.
     */
    public final NavController getNavController() {
        return (NavController) this.navController.getValue();
    }

    /**
     * Handles the btnOpenMenu click registered in onViewCreated by opening navView as the drawer
     * of the root DrawerLayout.
     */
    @Override
    public final void onClick(View view) {
        FragmentMenuBinding fragmentMenuBinding = this.binding;
        // A null binding means the view was never created. The helper always throws, so the throw
        // null after it is never reached.
        if (fragmentMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DrawerLayout drawerLayout = (DrawerLayout) fragmentMenuBinding.root;
        View drawerView = fragmentMenuBinding.navView;
        // A null navView stops here with IllegalArgumentException instead of reaching openDrawer.
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity LEFT");
        }
        drawerLayout.openDrawer(drawerView);
    }

    /**
     * Inflates fragment_menu without attaching it and looks up the four required child views in
     * order. On success it stores them in binding and returns the root DrawerLayout.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_menu, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view. For example, if content is absent, i is R.id.content when the chain breaks.
        int i = R.id.btnOpenMenu;
        ImageView imageView = (ImageView) p_2.o(inflate, R.id.btnOpenMenu);
        if (imageView != null) {
            i = R.id.content;
            ConstraintLayout constraintLayout = (ConstraintLayout) p_2.o(inflate, R.id.content);
            if (constraintLayout != null) {
                i = R.id.navView;
                NavigationView navigationView = (NavigationView) p_2.o(inflate, R.id.navView);
                if (navigationView != null) {
                    i = R.id.tvTitle;
                    TextView textView = (TextView) p_2.o(inflate, R.id.tvTitle);
                    if (textView != null) {
                        // The root itself is cast to DrawerLayout, so a layout with another root
                        // type would throw ClassCastException.
                        DrawerLayout drawerLayout = (DrawerLayout) inflate;
                        binding = new FragmentMenuBinding(drawerLayout, imageView, constraintLayout, navigationView, textView);
                        Intrinsics.checkNotNullExpressionValue(drawerLayout, "binding.root");
                        return drawerLayout;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the id's resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Opens the screen picked in the navigation drawer
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        NavDirections directions;
        NavController controller;
        int destinationId;
        // Three items navigate by destination id through the shared call after the switch. Three
        // others build NavDirections and navigate at once. Unknown ids return false, so the item
        // is reported as not handled.
        switch (menuItem.getItemId()) {
            case R.id.add_exceptions:
                controller = getNavController();
                destinationId = R.id.exceptionsDialog;
                break;
            case R.id.call_history:
                controller = getNavController();
                destinationId = R.id.callHistoryFragment;
                break;
            case R.id.packages:
                // Navigates by a fixed action id, so the route follows that action's destination
                // rather than a plain destination id.
                directions = new ActionOnlyNavDirections(R.id.action_menuFragment_to_norsaVelFragment);
                getNavController().navigate(directions);
                return true;
            case R.id.promocode:
                {
                    // The localized promocode string becomes the title argument of
                    // PromoCodeDirections.
                    String title = getString(R.string.promocode);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.promocode)");
                    directions = new PromoCodeDirections(title);
                    getNavController().navigate(directions);
                    return true;
                }
            case R.id.settings:
                controller = getNavController();
                destinationId = R.id.settingsFragment;
                break;
            case R.id.support:
                directions = new ActionOnlyNavDirections(R.id.action_menuFragment_to_supportFragment);
                getNavController().navigate(directions);
                return true;
            default:
                return false;
        }
        // Shared by the add_exceptions, call_history and settings cases; the null passes no
        // arguments.
        controller.navigate(destinationId, null);
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentMenuBinding menuBinding = this.binding;
        if (menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((NavigationView) menuBinding.navView).setNavigationItemSelectedListener(this);
        // Passes this fragment, the key and a PromoCodeCallback to e5.a_2.O. The callback checks
        // for the same key before reading VALUE from the result Bundle.
        e5.a_2.O(this, "EditTextDialogFragment", new PromoCodeCallback(this));
        FragmentMenuBinding fragmentMenuBinding = this.binding;
        if (fragmentMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicks on the menu button reach onClick, which opens the drawer.
        fragmentMenuBinding.btnOpenMenu.setOnClickListener(this);
        ThemeManager manager = this.themeManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeManager");
            throw null;
        }
        FragmentMenuBinding themedBinding = this.binding;
        if (themedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each branch below sets the same seven properties: content background, title color,
        // button tint, drawer background, item text color, item icon tint and header background.
        int theme = manager.theme;
        // Other theme values keep the layout's own colors
        if (theme == 1) {
            themedBinding.content.setBackgroundResource(R.color.black);
            themedBinding.tvTitle.setTextColor(ThemeManager.getColor(themedBinding, R.color.dark_red));
            // The resolved color is wrapped in a single-color ColorStateList, since image tints
            // take a list.
            ColorStateList tint = ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.white));
            ImageView imageView = themedBinding.btnOpenMenu;
            imageView.setImageTintList(tint);
            NavigationView navigationView = (NavigationView) themedBinding.navView;
            navigationView.setBackgroundResource(R.drawable.bg_drawer);
            navigationView.setItemTextColor(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.text_main)));
            navigationView.setItemIconTintList(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.text_main)));
            // Assumes navView declares at least one header. Otherwise getHeaderView(0) gives null
            // and the next call throws.
            View headerView = navigationView.getHeaderView(0);
            headerView.setBackgroundResource(R.color.dark_red);
        } else if (theme == 2) {
            themedBinding.content.setBackgroundResource(R.drawable.russian_flag);
            themedBinding.tvTitle.setTextColor(ThemeManager.getColor(themedBinding, R.color.white));
            ColorStateList tint = ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.black));
            ImageView imageView = themedBinding.btnOpenMenu;
            imageView.setImageTintList(tint);
            NavigationView navigationView = (NavigationView) themedBinding.navView;
            navigationView.setBackgroundResource(R.color.white);
            navigationView.setItemTextColor(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.color_text)));
            navigationView.setItemIconTintList(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.color_text)));
            View headerView = navigationView.getHeaderView(0);
            headerView.setBackgroundResource(R.drawable.bg_drawer_light_theme);
        } else if (theme == 3) {
            themedBinding.content.setBackgroundResource(R.color.east_dark);
            themedBinding.tvTitle.setTextColor(ThemeManager.getColor(themedBinding, R.color.east_light));
            ColorStateList tint = ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.white));
            ImageView imageView = themedBinding.btnOpenMenu;
            imageView.setImageTintList(tint);
            NavigationView navigationView = (NavigationView) themedBinding.navView;
            navigationView.setBackgroundResource(R.drawable.bg_drawer_east);
            navigationView.setItemTextColor(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.white)));
            navigationView.setItemIconTintList(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.white)));
            View headerView = navigationView.getHeaderView(0);
            headerView.setBackgroundResource(R.color.east_light);
        } else if (theme == 4) {
            themedBinding.content.setBackgroundResource(R.color.pink_light);
            themedBinding.tvTitle.setTextColor(ThemeManager.getColor(themedBinding, R.color.purple));
            ColorStateList tint = ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.black));
            ImageView imageView = themedBinding.btnOpenMenu;
            imageView.setImageTintList(tint);
            NavigationView navigationView = (NavigationView) themedBinding.navView;
            navigationView.setBackgroundResource(R.color.pink_light);
            navigationView.setItemTextColor(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.black)));
            navigationView.setItemIconTintList(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.black)));
            View headerView = navigationView.getHeaderView(0);
            headerView.setBackgroundResource(R.color.pink);
        } else if (theme == 5) {
            themedBinding.content.setBackgroundResource(R.color.fantasy_bg);
            themedBinding.tvTitle.setTextColor(ThemeManager.getColor(themedBinding, R.color.white));
            ColorStateList tint = ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.white));
            ImageView imageView = themedBinding.btnOpenMenu;
            imageView.setImageTintList(tint);
            NavigationView navigationView = (NavigationView) themedBinding.navView;
            navigationView.setBackgroundResource(R.drawable.bg_drawer_fantasy);
            navigationView.setItemTextColor(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.white)));
            navigationView.setItemIconTintList(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.white)));
            View headerView = navigationView.getHeaderView(0);
            headerView.setBackgroundResource(R.drawable.bg_fantasy_gradient);
        } else if (theme == 6) {
            // Theme 6 matches theme 4 except for the header, which uses pink_dark instead of pink.
            themedBinding.content.setBackgroundResource(R.color.pink_light);
            themedBinding.tvTitle.setTextColor(ThemeManager.getColor(themedBinding, R.color.purple));
            ColorStateList tint = ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.black));
            ImageView imageView = themedBinding.btnOpenMenu;
            imageView.setImageTintList(tint);
            NavigationView navigationView = (NavigationView) themedBinding.navView;
            navigationView.setBackgroundResource(R.color.pink_light);
            navigationView.setItemTextColor(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.black)));
            navigationView.setItemIconTintList(ColorStateList.valueOf(ThemeManager.getColor(themedBinding, R.color.black)));
            View headerView = navigationView.getHeaderView(0);
            headerView.setBackgroundResource(R.color.pink_dark);
        }
        ((MenuViewModel) this.viewModel.getValue()).userLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new UserChangedFunction(this)));
        ((MenuViewModel) this.viewModel.getValue()).callsCountLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new CallsCountChangedFunction(this)));
        // ViewCreatedCoroutine runs in the fragment's lifecycle scope, not the view's, so it is
        // cancelled only when the fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewCreatedCoroutine(this, null));
    }
}
