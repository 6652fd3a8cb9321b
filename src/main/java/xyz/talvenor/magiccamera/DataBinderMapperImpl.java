package xyz.talvenor.magiccamera;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import xyz.talvenor.magiccamera.AppResources.LayoutRes;
import xyz.talvenor.magiccamera.databinding.*;

/**
 * The app's mapper from a data-binding layout to its binding class, as the data binding compiler
 * would write it: the root view of each layout carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<String> LAYOUTS = new SparseArray<>();
    static {
        LAYOUTS.put(LayoutRes.cartoon_activity, "cartoon_activity");
        LAYOUTS.put(LayoutRes.color_enhance_activity, "color_enhance_activity");
        LAYOUTS.put(LayoutRes.coloring_activity, "coloring_activity");
        LAYOUTS.put(LayoutRes.consumable_goods_item, "consumable_goods_item");
        LAYOUTS.put(LayoutRes.crop_activity, "crop_activity");
        LAYOUTS.put(LayoutRes.definition_enhance_activity, "definition_enhance_activity");
        LAYOUTS.put(LayoutRes.denoise_activity, "denoise_activity");
        LAYOUTS.put(LayoutRes.feedback_activity, "feedback_activity");
        LAYOUTS.put(LayoutRes.filter_activity, "filter_activity");
        LAYOUTS.put(LayoutRes.filter_item, "filter_item");
        LAYOUTS.put(LayoutRes.gender_exchange_activity, "gender_exchange_activity");
        LAYOUTS.put(LayoutRes.login_activity, "login_activity");
        LAYOUTS.put(LayoutRes.main_activity, "main_activity");
        LAYOUTS.put(LayoutRes.matting_activity, "matting_activity");
        LAYOUTS.put(LayoutRes.open_vip_activity, "open_vip_activity");
        LAYOUTS.put(LayoutRes.pay_consumable_activity, "pay_consumable_activity");
        LAYOUTS.put(LayoutRes.privacy_settings_activity, "privacy_settings_activity");
        LAYOUTS.put(LayoutRes.report_activity, "report_activity");
        LAYOUTS.put(LayoutRes.settings_activity, "settings_activity");
        LAYOUTS.put(LayoutRes.splash_activity, "splash_activity");
        LAYOUTS.put(LayoutRes.stretch_restore_activity, "stretch_restore_activity");
        LAYOUTS.put(LayoutRes.style_trans_activity, "style_trans_activity");
        LAYOUTS.put(LayoutRes.time_activity, "time_activity");
        LAYOUTS.put(LayoutRes.username_login_activity, "username_login_activity");
        LAYOUTS.put(LayoutRes.vip_goods_item, "vip_goods_item");
        LAYOUTS.put(LayoutRes.zoom_activity, "zoom_activity");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = LAYOUTS.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!tag.equals("layout/" + name + "_0")) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (name) {
            case "cartoon_activity": return new CartoonActivityBindingImpl(component, view);
            case "color_enhance_activity": return new ColorEnhanceActivityBindingImpl(component, view);
            case "coloring_activity": return new ColoringActivityBindingImpl(component, view);
            case "consumable_goods_item": return new ConsumableGoodsItemBindingImpl(component, view);
            case "crop_activity": return new CropActivityBindingImpl(component, view);
            case "definition_enhance_activity": return new DefinitionEnhanceActivityBindingImpl(component, view);
            case "denoise_activity": return new DenoiseActivityBindingImpl(component, view);
            case "feedback_activity": return new FeedbackActivityBindingImpl(component, view);
            case "filter_activity": return new FilterActivityBindingImpl(component, view);
            case "filter_item": return new FilterItemBindingImpl(component, view);
            case "gender_exchange_activity": return new GenderExchangeActivityBindingImpl(component, view);
            case "login_activity": return new LoginActivityBindingImpl(component, view);
            case "main_activity": return new MainActivityBindingImpl(component, view);
            case "matting_activity": return new MattingActivityBindingImpl(component, view);
            case "open_vip_activity": return new OpenVipActivityBindingImpl(component, view);
            case "pay_consumable_activity": return new PayConsumableActivityBindingImpl(component, view);
            case "privacy_settings_activity": return new PrivacySettingsActivityBindingImpl(component, view);
            case "report_activity": return new ReportActivityBindingImpl(component, view);
            case "settings_activity": return new SettingsActivityBindingImpl(component, view);
            case "splash_activity": return new SplashActivityBindingImpl(component, view);
            case "stretch_restore_activity": return new StretchRestoreActivityBindingImpl(component, view);
            case "style_trans_activity": return new StyleTransActivityBindingImpl(component, view);
            case "time_activity": return new TimeActivityBindingImpl(component, view);
            case "username_login_activity": return new UsernameLoginActivityBindingImpl(component, view);
            case "vip_goods_item": return new VipGoodsItemBindingImpl(component, view);
            case "zoom_activity": return new ZoomActivityBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) {
                return LAYOUTS.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case BR._all: return "_all";
            case BR.goods: return "goods";
            case BR.item: return "item";
            case BR.name: return "name";
            case BR.viewModel: return "viewModel";
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
