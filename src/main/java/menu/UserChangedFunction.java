/*
 * Copies a User's name, e-mail and avatar into the drawer's first header view each time it is
 * called.
 */
package menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.domain.models.User;
import com.example.gsm.ui.menu.MenuFragment;
import com.example.gsm3.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the signed-in user (name, e-mail, avatar) in the drawer header. */
public final class UserChangedFunction implements Function1<Object, Unit> {
    private final MenuFragment fragment;

    public UserChangedFunction(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // Any value other than a User throws ClassCastException here.
        User user = (User) value;
        View header = fragment.binding.navView.getHeaderView(0);
        ((TextView) header.findViewById(R.id.tvName)).setText(user.getName());
        ((TextView) header.findViewById(R.id.tvEmail)).setText(user.getEmail());
        // With a null avatar the image view is not touched and keeps whatever it last showed.
        if (user.getAvatar() != null) {
            ImageView avatar = header.findViewById(R.id.ivAvatar);
            // Glide.with(View) ties the request to the lifecycle of the screen hosting the view,
            // so the load stops if that screen goes away.
            Glide.with(avatar).load(user.getAvatar()).into(avatar);
        }
        return Unit.INSTANCE;
    }
}
