/*
 * Inflates every screen, item and dialog layout through DataBindingUtil. The helper asserts that
 * each layout produces its expected generated binding class, so a layout that loses its
 * data-binding root fails here. Two tests check actual data flow. The vip goods item should show a
 * goods name and price, and the username login binding should carry text in both directions
 * between its views and UsernameLoginViewModel's LiveData. The activity supplies the inflater
 * context and, in the second test, the lifecycle owner.
 */
package xyz.talvenor.magiccamera.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mymkmp.lib.entity.AppGoods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xyz.talvenor.magiccamera.AppResources.LayoutRes;
import xyz.talvenor.magiccamera.ui.login.UsernameLoginViewModel;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * The activity is fully set up so its LayoutInflater carries an AppCompat theme, and so it can
     * act as a lifecycle owner.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    /**
     * The layout is inflated with no parent and not attached. assertSame then checks that the
     * exact generated Impl class came back before the result is cast to it.
     */
    private <T extends ViewDataBinding> T inflate(int layout, Class<T> bindingClass) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        assertSame(bindingClass, binding.getClass());
        return bindingClass.cast(binding);
    }

    @Test
    public void eachScreenLayoutInflatesIntoItsBinding() {
        // This also checks that the generated adContainer field points at the view with the
        // expected id.
        assertEquals(xyz.talvenor.magiccamera.AppResources.IdRes.adContainer,
                inflate(LayoutRes.main_activity, MainActivityBindingImpl.class).adContainer.getId());
        inflate(LayoutRes.settings_activity, SettingsActivityBindingImpl.class);
        inflate(LayoutRes.login_activity, LoginActivityBindingImpl.class);
        inflate(LayoutRes.report_activity, ReportActivityBindingImpl.class);
        inflate(LayoutRes.feedback_activity, FeedbackActivityBindingImpl.class);
        inflate(LayoutRes.splash_activity, SplashActivityBindingImpl.class);
        inflate(LayoutRes.cartoon_activity, CartoonActivityBindingImpl.class);
        inflate(LayoutRes.matting_activity, MattingActivityBindingImpl.class);
        inflate(LayoutRes.crop_activity, CropActivityBindingImpl.class);
        inflate(LayoutRes.color_enhance_activity, ColorEnhanceActivityBindingImpl.class);
        inflate(LayoutRes.coloring_activity, ColoringActivityBindingImpl.class);
        inflate(LayoutRes.definition_enhance_activity, DefinitionEnhanceActivityBindingImpl.class);
        inflate(LayoutRes.denoise_activity, DenoiseActivityBindingImpl.class);
        inflate(LayoutRes.gender_exchange_activity, GenderExchangeActivityBindingImpl.class);
        inflate(LayoutRes.open_vip_activity, OpenVipActivityBindingImpl.class);
        inflate(LayoutRes.pay_consumable_activity, PayConsumableActivityBindingImpl.class);
        inflate(LayoutRes.privacy_settings_activity, PrivacySettingsActivityBindingImpl.class);
        inflate(LayoutRes.stretch_restore_activity, StretchRestoreActivityBindingImpl.class);
        inflate(LayoutRes.style_trans_activity, StyleTransActivityBindingImpl.class);
        inflate(LayoutRes.time_activity, TimeActivityBindingImpl.class);
        inflate(LayoutRes.zoom_activity, ZoomActivityBindingImpl.class);
        inflate(LayoutRes.filter_activity, FilterActivityBindingImpl.class);
        inflate(LayoutRes.filter_item, FilterItemBindingImpl.class);
        inflate(LayoutRes.consumable_goods_item, ConsumableGoodsItemBindingImpl.class);
        // These bindings are inflated through their own static inflate. The only check is that
        // each one inflates without throwing.
        SelectGenerateTypeDialog2Binding.inflate(inflater);
        SelectGenerateTypeDialogBinding.inflate(inflater);
        SelectDownloadTypeDialogBinding.inflate(inflater);
        MyAlertDialogBinding.inflate(inflater);
        LoadDialogBinding.inflate(inflater);
        PolicyDialogBinding.inflate(inflater);
        SelectLoginTypeDialogBinding.inflate(inflater);

        VipGoodsItemBinding item = inflate(LayoutRes.vip_goods_item, VipGoodsItemBindingImpl.class);
        AppGoods goods = new AppGoods();
        goods.setName("VIP month");
        goods.setNowPrice("9.9");
        // The binding does not apply the new goods until the pending bindings are run on the next
        // line; without that, both TextViews would still be empty.
        item.setGoods(goods);
        item.executePendingBindings();
        assertEquals("VIP month", item.nameText.getText().toString());
        assertEquals("9.9", item.priceText.getText().toString());
    }

    @Test
    public void usernameAndPasswordBindBothWays() {
        UsernameLoginActivityBinding binding = inflate(LayoutRes.username_login_activity, UsernameLoginActivityBindingImpl.class);
        UsernameLoginViewModel viewModel = new UsernameLoginViewModel();
        // The lifecycle owner is what lets the binding observe the view model's LiveData; without
        // it, later setValue calls would not reach the views.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        viewModel.getPassword().setValue("secret");
        binding.executePendingBindings();
        assertEquals("secret", binding.passwordInput.getText().toString());
        // The username was never set, so its input shows empty text.
        assertEquals("", binding.usernameInput.getText().toString());

        // Setting the view's text pushes the value through the two-way binding into the username
        // LiveData. The password value stays as it was.
        binding.usernameInput.setText("13800138000");
        assertEquals("13800138000", viewModel.getUsername().getValue());
        assertEquals("secret", viewModel.getPassword().getValue());
    }
}
