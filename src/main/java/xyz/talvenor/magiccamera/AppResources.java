/*
 * Holds integer identifiers keyed by name, with one nested class for each kind of resource:
 * animations, arrays, attributes, booleans, colors, dimensions, drawables, view ids, layouts,
 * mipmaps, strings, styles, styleables and XML files. The static block in StyleableRes is the only
 * code that runs, and it builds two int arrays from attribute values. Every other member is a
 * plain field assignment, reached through its nested class name, for example
 * AppResources.LayoutRes.main_activity. Each group sits in its own numeric band, and the bands do
 * not overlap. The StyleableRes arrays and their index fields must stay in step with AttrRes,
 * because each index picks out one attribute's position in its array.
 */
package xyz.talvenor.magiccamera;

/**
 * Serves only as a namespace and declares no members of its own. The nested classes are static, so
 * any group can be reached without an AppResources instance. Every class here is final, so none
 * can be subclassed to add or shadow entries.
 */
public final class AppResources {

    /**
     * Animation ids. The four dialog_ values run without a gap from 2130772013 to 2130772016, and
     * the four slide_ values run from 2130772054 to 2130772057. The two runs are far apart, so an
     * id has to be taken by name and not found by adding an offset to a neighbour.
     */
    public static final class AnimRes {
        public static int dialog_in_from_bottom = 2130772013;
        public static int dialog_in_from_top = 2130772014;
        public static int dialog_out_from_bottom = 2130772015;
        public static int dialog_out_from_top = 2130772016;
        public static int slide_in_left = 2130772054;
        public static int slide_in_right = 2130772055;
        public static int slide_out_left = 2130772056;
        public static int slide_out_right = 2130772057;
    }

    /**
     * Array ids, three consecutive values starting at 2130903040. This class keeps only the ids,
     * not the contents of the arrays.
     */
    public static final class ArrayRes {
        public static int example_img = 2130903040;
        public static int filter_img = 2130903041;
        public static int filter_title = 2130903042;
    }

    /**
     * Attribute ids, in ascending order of value. The seven rb_ entries and backEnabled, textColor
     * and title are repeated as literals in the StyleableRes static block. Those literals are
     * copies, so changing a value here, in source or at run time, leaves the StyleableRes arrays
     * as they were, and both places have to be edited together.
     */
    public static final class AttrRes {
        public static int backEnabled = 2130968646;
        public static int content = 2130968910;
        public static int enabled = 2130969016;
        public static int icon = 2130969148;
        public static int iconTint = 2130969154;
        /**
         * rb_color through rb_type run without a gap from 2130969680 to 2130969686. That is seven
         * values, in the same order as StyleableRes.RippleLayout, where rb_color sits at index 0
         * and rb_type at index 6.
         */
        public static int rb_color = 2130969680;
        public static int rb_duration = 2130969681;
        public static int rb_radius = 2130969682;
        public static int rb_rippleAmount = 2130969683;
        public static int rb_scale = 2130969684;
        public static int rb_strokeWidth = 2130969685;
        public static int rb_type = 2130969686;
        /**
         * Shares its name with ColorRes.textColor but holds a different value, 2130969885 against
         * 2131100525. Only the nested class name tells them apart, so using the bare name after
         * static imports of both would be ambiguous.
         */
        public static int textColor = 2130969885;
        public static int title = 2130969934;
        public static int value = 2130969988;
    }

    /**
     * Boolean resource ids, holding one entry. Like every field in this class it is a mutable
     * static int, not a constant. It therefore cannot be a switch case label, and each read
     * fetches the field at run time instead of being folded in at compile time.
     */
    public static final class BoolRes {
        public static int abc_config_actionMenuItemAllCaps = 2131034113;
    }

    /**
     * Color ids, ascending in declaration order from 2131099675 to 2131100535. There are large
     * jumps, such as from 2131099838 to 2131100252, so names that sit next to each other do not
     * have adjacent values.
     */
    public static final class ColorRes {
        public static int act_bg = 2131099675;
        public static int act_bg_title = 2131099676;
        public static int black = 2131099717;
        public static int colorAccent = 2131099732;
        public static int colorPrimary = 2131099733;
        public static int colorPrimaryDark = 2131099734;
        public static int dark_green = 2131099735;
        public static int divider = 2131099778;
        public static int dividerLight = 2131099779;
        public static int errorColor = 2131099781;
        public static int favorite = 2131099784;
        public static int goodsCheckedTextColor = 2131099787;
        public static int goodsNormalTextColor = 2131099788;
        public static int goods_item_bg_normal = 2131099789;
        public static int goods_item_bg_recommend = 2131099790;
        public static int goods_txt1 = 2131099791;
        public static int goods_txt2 = 2131099792;
        public static int gray = 2131099793;
        public static int gray1 = 2131099794;
        public static int hasNew = 2131099795;
        public static int hintTextColor = 2131099798;
        public static int login_txt = 2131099838;
        public static int main_nav_txt = 2131100252;
        public static int midDarkGray = 2131100409;
        public static int nav_txt_color = 2131100465;
        public static int pay_charge_txt = 2131100469;
        public static int policy_btn = 2131100470;
        public static int policy_btn_cancel = 2131100471;
        public static int policy_btn_press = 2131100472;
        public static int policy_btn_stack = 2131100473;
        public static int required = 2131100485;
        public static int ripple = 2131100486;
        public static int setting_bg_color = 2131100514;
        public static int setting_item_bg = 2131100515;
        public static int subTextColor = 2131100516;
        /**
         * Same name as AttrRes.textColor with a different value, so a color id needs the ColorRes
         * qualifier.
         */
        public static int textColor = 2131100525;
        public static int theme_bg = 2131100526;
        public static int theme_title_txt = 2131100527;
        public static int transparent = 2131100530;
        public static int user_center = 2131100531;
        public static int vip = 2131100532;
        public static int vip1 = 2131100533;
        public static int white = 2131100534;
        public static int yahei = 2131100535;
    }

    /**
     * Dimension ids, ascending from 2131165300 to 2131166322. Only the ids are stored here; the
     * sizes they refer to are not in this class.
     */
    public static final class DimenRes {
        public static int arrow_hw = 2131165300;
        public static int charge_top = 2131165307;
        public static int common_btn_corner = 2131165309;
        public static int common_margin = 2131165310;
        public static int dp_l_r = 2131165370;
        public static int et_height = 2131165371;
        public static int free_top = 2131165375;
        /**
         * lib_txt_h1 to lib_txt_h5 are five consecutive values, 2131165624 to 2131165628, so h1
         * plus 4 gives h5. The other dimension entries have jumps between them, so this is the
         * only run here that can be walked by offset.
         */
        public static int lib_txt_h1 = 2131165624;
        public static int lib_txt_h2 = 2131165625;
        public static int lib_txt_h3 = 2131165626;
        public static int lib_txt_h4 = 2131165627;
        public static int lib_txt_h5 = 2131165628;
        public static int login_margin = 2131165629;
        public static int login_top_wh = 2131165630;
        public static int main_margin = 2131166012;
        public static int main_nav_bg_h = 2131166013;
        public static int main_nav_bg_w = 2131166014;
        public static int main_nav_item_wh = 2131166015;
        public static int marg = 2131166016;
        public static int setting_icon_wh = 2131166311;
        public static int setting_item_h = 2131166312;
        public static int topMgtop = 2131166321;
        public static int top_view_h = 2131166322;
    }

    /**
     * Drawable ids, the largest group, ascending from 2131230839 to 2131231664. Some names repeat
     * in other groups with other values. For example, iv_head here is 2131231140, while
     * IdRes.iv_head is 2131296669.
     */
    public static final class DrawableRes {
        public static int account_close = 2131230839;
        public static int album_back = 2131230840;
        public static int btn_wxlogin_bg = 2131231003;
        public static int chk_bg = 2131231004;
        public static int chk_checked = 2131231005;
        public static int chk_uncheck = 2131231006;
        public static int corners_bg = 2131231007;
        public static int discount = 2131231013;
        public static int download = 2131231014;
        public static int edit_msm_round_5dp_bg = 2131231017;
        public static int edit_round_5dp_bg = 2131231018;
        public static int et_round_bg = 2131231019;
        /**
         * example_0 to example_9 are ten consecutive values, 2131231020 to 2131231029, so
         * example_k equals 2131231020 plus k for k from 0 to 9. For k = 3 that gives 2131231023,
         * which matches example_3.
         */
        public static int example_0 = 2131231020;
        public static int example_1 = 2131231021;
        public static int example_2 = 2131231022;
        public static int example_3 = 2131231023;
        public static int example_4 = 2131231024;
        public static int example_5 = 2131231025;
        public static int example_6 = 2131231026;
        public static int example_7 = 2131231027;
        public static int example_8 = 2131231028;
        public static int example_9 = 2131231029;
        /**
         * The eighteen filter_icon_ entries run without a gap from 2131231031 to 2131231048; 1048
         * minus 1031 plus 1 is 18. They are in alphabetical order, so filter_icon_normal falls
         * between nashville and rise and not at the start.
         */
        public static int filter_icon_1977 = 2131231031;
        public static int filter_icon_amaro = 2131231032;
        public static int filter_icon_brannan = 2131231033;
        public static int filter_icon_earlybird = 2131231034;
        public static int filter_icon_hefe = 2131231035;
        public static int filter_icon_hudson = 2131231036;
        public static int filter_icon_inkwell = 2131231037;
        public static int filter_icon_lomofi = 2131231038;
        public static int filter_icon_lordkelvin = 2131231039;
        public static int filter_icon_nashville = 2131231040;
        public static int filter_icon_normal = 2131231041;
        public static int filter_icon_rise = 2131231042;
        public static int filter_icon_sierra = 2131231043;
        public static int filter_icon_sutro = 2131231044;
        public static int filter_icon_toaster = 2131231045;
        public static int filter_icon_valencia = 2131231046;
        public static int filter_icon_walden = 2131231047;
        public static int filter_icon_xproii = 2131231048;
        public static int frame_dash = 2131231049;
        public static int generate_top = 2131231052;
        public static int goods_bg1 = 2131231053;
        public static int goods_bg2 = 2131231054;
        public static int goods_bg3 = 2131231055;
        public static int goods_item_bg = 2131231056;
        public static int goods_item_bg_check = 2131231057;
        public static int goods_item_bg_nomal = 2131231058;
        public static int goods_item_sel = 2131231059;
        public static int goods_no = 2131231060;
        public static int goods_normal = 2131231061;
        public static int goods_select = 2131231062;
        public static int ic_back = 2131231065;
        public static int ic_browser = 2131231066;
        /**
         * The name ends in an underscore, and code must refer to ic_camera_ exactly as written.
         */
        public static int ic_camera_ = 2131231073;
        public static int ic_close = 2131231076;
        public static int ic_color_enhance = 2131231077;
        public static int ic_colour = 2131231078;
        public static int ic_definition = 2131231079;
        public static int ic_denoise = 2131231080;
        public static int ic_douyin = 2131231081;
        public static int ic_download = 2131231082;
        public static int ic_download2 = 2131231083;
        public static int ic_female = 2131231084;
        public static int ic_filter = 2131231085;
        public static int ic_gender_exchange = 2131231086;
        public static int ic_kefu = 2131231087;
        public static int ic_list = 2131231089;
        public static int ic_matting = 2131231093;
        public static int ic_msg = 2131231094;
        public static int ic_next = 2131231099;
        public static int ic_phone = 2131231100;
        public static int ic_qq = 2131231101;
        public static int ic_report = 2131231102;
        public static int ic_right_arrow = 2131231103;
        public static int ic_selected = 2131231105;
        public static int ic_settings = 2131231106;
        public static int ic_stretch = 2131231108;
        public static int ic_style = 2131231109;
        public static int ic_take_photo = 2131231110;
        public static int ic_time = 2131231111;
        /**
         * ic_toggle_off and ic_toggle_on are adjacent values, 2131231112 and 2131231113, in name
         * order.
         */
        public static int ic_toggle_off = 2131231112;
        public static int ic_toggle_on = 2131231113;
        public static int ic_wechat = 2131231114;
        public static int ic_zoom = 2131231116;
        public static int icon_account = 2131231117;
        public static int icon_arrow_right = 2131231118;
        public static int icon_arrow_right_gray = 2131231119;
        public static int icon_camera_down = 2131231120;
        public static int icon_camera_filter = 2131231121;
        public static int icon_close = 2131231122;
        public static int icon_fk = 2131231123;
        public static int icon_fw = 2131231124;
        public static int icon_generate = 2131231125;
        public static int icon_generate2 = 2131231126;
        public static int icon_msg = 2131231127;
        public static int icon_other2 = 2131231128;
        public static int icon_other3 = 2131231129;
        public static int icon_perssion = 2131231130;
        public static int icon_quit = 2131231131;
        public static int icon_setting = 2131231132;
        public static int icon_setting_close = 2131231133;
        public static int icon_sm = 2131231134;
        public static int icon_ys = 2131231136;
        public static int img_policy = 2131231137;
        public static int index_1 = 2131231138;
        public static int item_bg = 2131231139;
        public static int iv_head = 2131231140;
        public static int iv_mask = 2131231141;
        public static int iv_mask_head = 2131231142;
        public static int login_bg = 2131231401;
        public static int login_input_bg = 2131231402;
        public static int login_top = 2131231403;
        public static int main_top_bg = 2131231416;
        public static int main_top_bg2 = 2131231417;
        public static int mask_bg = 2131231418;
        public static int nav_btn_bg = 2131231466;
        public static int pay_act_bg_shape = 2131231482;
        public static int pay_act_charge_list_shape = 2131231483;
        public static int pay_bg = 2131231484;
        public static int pay_top_view = 2131231485;
        public static int privacy = 2131231486;
        public static int recommend_btn_sel = 2131231487;
        public static int recommend_normal = 2131231488;
        public static int recommend_select = 2131231489;
        public static int select_img = 2131231632;
        public static int service = 2131231634;
        public static int settingr_top_bg = 2131231635;
        public static int share = 2131231636;
        public static int text_cursor = 2131231641;
        public static int trans_bg = 2131231644;
        public static int user_center_item_bg_shape = 2131231651;
        public static int user_center_vip_shape = 2131231652;
        public static int view_now_shape = 2131231653;
        public static int vip_btn_get = 2131231654;
        public static int vip_icon = 2131231655;
        public static int vip_layout = 2131231656;
        public static int white_b_round_10dp_bg = 2131231657;
        public static int white_bg = 2131231658;
        public static int white_circle = 2131231659;
        public static int white_round_10dp_bg = 2131231660;
        public static int white_round_25dp_tr_bg = 2131231661;
        public static int white_round_2dp_bg = 2131231662;
        public static int white_round_4dp_bg = 2131231663;
        public static int white_round_8dp_bg = 2131231664;
    }

    /**
     * View ids, ascending in declaration order from 2131296334 to 2131298160. Values are distinct
     * within the group and lie in a band that no other group here uses.
     */
    public static final class IdRes {
        public static int adContainer = 2131296334;
        public static int banner = 2131296450;
        public static int btnBuy = 2131296467;
        public static int btnLayout = 2131296468;
        public static int btnPay = 2131296469;
        public static int btnWXLogin = 2131296470;
        public static int btnWatchAd = 2131296471;
        public static int chkAgree = 2131296493;
        public static int contactBg = 2131296509;
        public static int container = 2131296510;
        public static int customSplashContainer = 2131296528;
        public static int etContent = 2131296580;
        public static int etPassword = 2131296582;
        public static int etPhone = 2131296583;
        public static int fillRipple = 2131296590;
        public static int goPaySubmit = 2131296610;
        public static int goodsTag = 2131296612;
        public static int itemDouYin = 2131296641;
        public static int itemQQ = 2131296642;
        public static int iv = 2131296644;
        public static int iv1 = 2131296645;
        public static int ivAccount = 2131296646;
        public static int ivAgreement = 2131296648;
        public static int ivBack = 2131296650;
        public static int ivBg = 2131296651;
        public static int ivClose = 2131296652;
        public static int ivContact = 2131296653;
        public static int ivCrop = 2131296654;
        public static int ivDownload = 2131296655;
        public static int ivEnd = 2131296656;
        public static int ivFeedback = 2131296657;
        public static int ivMain = 2131296659;
        public static int ivPermission = 2131296660;
        public static int ivPersonalAds = 2131296661;
        public static int ivPersonalInfo = 2131296662;
        public static int ivPolicy = 2131296663;
        public static int ivReport = 2131296664;
        public static int ivSdkList = 2131296665;
        public static int ivSettings = 2131296666;
        public static int ivSticker = 2131296667;
        /**
         * Same name as DrawableRes.iv_head but a different value, so the two cannot stand in for
         * each other.
         */
        public static int iv_head = 2131296669;
        public static int label1 = 2131297372;
        public static int label2 = 2131297373;
        public static int label3 = 2131297374;
        public static int labelImage = 2131297380;
        public static int labelTag = 2131297388;
        public static int layoutAction = 2131297393;
        public static int layoutBottom = 2131297396;
        public static int layoutCartoon = 2131297397;
        public static int layoutColorEnhance = 2131297398;
        public static int layoutColour = 2131297399;
        public static int layoutDefinitionEnhance = 2131297401;
        public static int layoutDenoise = 2131297402;
        public static int layoutFilter = 2131297403;
        public static int layoutGenderExchange = 2131297404;
        public static int layoutInit = 2131297405;
        public static int layoutMatting = 2131297406;
        public static int layoutSave = 2131297410;
        public static int layoutShare = 2131297411;
        public static int layoutStretch = 2131297413;
        public static int layoutStyle = 2131297414;
        public static int layoutTime = 2131297416;
        public static int layoutZoom = 2131297417;
        public static int layout_select_bg = 2131297418;
        public static int line1 = 2131297425;
        public static int payLayout = 2131297563;
        public static int payTopView = 2131297564;
        public static int progressBar = 2131297575;
        /**
         * These entries share only the rb prefix with the AttrRes rb_ entries. Their values lie in
         * the IdRes band, not the AttrRes band.
         */
        public static int rb2D = 2131297582;
        public static int rbFemale = 2131297583;
        public static int rbMale = 2131297584;
        public static int rbWoman = 2131297585;
        public static int recyclerView = 2131297587;
        public static int rgGender = 2131297590;
        public static int rgType = 2131297591;
        public static int rootLayout = 2131297599;
        public static int rootView = 2131297600;
        public static int seekBar = 2131297924;
        public static int settingItemCL = 2131297930;
        public static int statusBar = 2131297969;
        public static int strokeRipple = 2131297974;
        public static int titleBar = 2131298011;
        public static int toolbar = 2131298016;
        public static int topTv1 = 2131298019;
        public static int topView = 2131298020;
        public static int topViewLayout = 2131298021;
        public static int tv = 2131298048;
        public static int tv1 = 2131298049;
        public static int tvAccount = 2131298050;
        public static int tvAccount1 = 2131298051;
        public static int tvAd = 2131298052;
        public static int tvAdTip = 2131298053;
        public static int tvAge = 2131298054;
        public static int tvAgreeText = 2131298055;
        public static int tvAgreement = 2131298056;
        public static int tvAgreement1 = 2131298057;
        public static int tvBottom = 2131298059;
        public static int tvBottom1 = 2131298060;
        public static int tvBuy = 2131298061;
        public static int tvCancel = 2131298062;
        public static int tvChangeStyle = 2131298063;
        public static int tvColorEnhance = 2131298065;
        public static int tvColour = 2131298066;
        public static int tvContact = 2131298068;
        public static int tvContent = 2131298069;
        public static int tvDefinitionEnhance = 2131298070;
        public static int tvDenoise = 2131298071;
        public static int tvFeedback = 2131298076;
        public static int tvGenerate = 2131298077;
        public static int tvGoodsName = 2131298078;
        public static int tvIcp = 2131298079;
        public static int tvLogin = 2131298080;
        public static int tvLogout = 2131298081;
        public static int tvName = 2131298085;
        public static int tvNegative = 2131298086;
        public static int tvNow = 2131298089;
        public static int tvOk = 2131298092;
        public static int tvOrP = 2131298093;
        public static int tvOrigin = 2131298094;
        public static int tvPerMgrTip = 2131298097;
        public static int tvPermission = 2131298098;
        public static int tvPermission1 = 2131298099;
        public static int tvPersonalAds = 2131298100;
        public static int tvPersonalInfo = 2131298101;
        public static int tvPolicy = 2131298102;
        public static int tvPolicy1 = 2131298103;
        public static int tvPositive = 2131298104;
        public static int tvPrice = 2131298105;
        public static int tvRemain = 2131298110;
        public static int tvRenew = 2131298111;
        public static int tvRepair = 2131298112;
        public static int tvReport = 2131298113;
        public static int tvSdkList = 2131298115;
        public static int tvSelectLoginType = 2131298116;
        public static int tvStyle = 2131298120;
        public static int tvSubmit = 2131298122;
        public static int tvTest = 2131298123;
        public static int tvTitle = 2131298126;
        public static int tvTopTip = 2131298127;
        public static int tvUserName = 2131298129;
        public static int tvUserNameSub = 2131298130;
        public static int tvVip = 2131298133;
        public static int tvZoom = 2131298134;
        public static int webView = 2131298160;
    }

    /**
     * Layout ids, ascending from 2131492950 to 2131493406. Jumps such as 2131492957 to 2131492975
     * and 2131493261 to 2131493390 split the values into runs, so name order matches value order
     * but not the spacing between values.
     */
    public static final class LayoutRes {
        public static int cartoon_activity = 2131492950;
        public static int color_enhance_activity = 2131492951;
        public static int coloring_activity = 2131492952;
        public static int consumable_goods_item = 2131492953;
        public static int crop_activity = 2131492954;
        public static int definition_enhance_activity = 2131492956;
        public static int denoise_activity = 2131492957;
        public static int feedback_activity = 2131492975;
        public static int filter_activity = 2131492976;
        public static int filter_item = 2131492977;
        public static int gender_exchange_activity = 2131492978;
        public static int load_dialog = 2131493184;
        public static int login_activity = 2131493185;
        public static int main_activity = 2131493192;
        public static int matting_activity = 2131493207;
        public static int my_alert_dialog = 2131493241;
        public static int open_vip_activity = 2131493249;
        public static int pay_consumable_activity = 2131493252;
        public static int policy_dialog = 2131493256;
        public static int privacy_settings_activity = 2131493257;
        public static int report_activity = 2131493261;
        public static int select_download_type_dialog = 2131493390;
        public static int select_generate_type_dialog = 2131493391;
        public static int select_generate_type_dialog2 = 2131493392;
        public static int select_login_type_dialog = 2131493393;
        public static int settings_activity = 2131493395;
        public static int splash_activity = 2131493396;
        public static int stretch_restore_activity = 2131493397;
        public static int style_trans_activity = 2131493398;
        public static int time_activity = 2131493400;
        public static int username_login_activity = 2131493403;
        public static int vip_goods_item = 2131493404;
        public static int web_view_activity = 2131493405;
        public static int zoom_activity = 2131493406;
    }

    /**
     * Mipmap ids, ascending from 2131623936 to 2131623980. my_launcher_icon shares this band with
     * the entries ending in _map, _curves, _metal and similar, so the group alone does not
     * separate it from them.
     */
    public static final class MipmapRes {
        /**
         * amaro_map takes the lowest value in the band, 2131623936. Later entries mostly step by
         * one, but not everywhere: kelvin_map is 2131623957 and lomo_map is 2131623960.
         */
        public static int amaro_map = 2131623936;
        public static int black_board1024 = 2131623937;
        public static int brannan_blowout = 2131623938;
        public static int brannan_contrast = 2131623939;
        public static int brannan_luma = 2131623940;
        public static int brannan_process = 2131623941;
        public static int brannan_screen = 2131623942;
        public static int early_bird_curves = 2131623943;
        public static int earlybird_blowout = 2131623944;
        public static int earlybird_map = 2131623945;
        public static int earlybird_overlay_map = 2131623946;
        public static int edge_burn = 2131623947;
        public static int hefe_gradient_map = 2131623948;
        public static int hefe_map = 2131623949;
        public static int hefe_metal = 2131623950;
        public static int hefe_soft_light = 2131623951;
        public static int hudson_background = 2131623952;
        public static int hudson_map = 2131623953;
        public static int if1977_blowout = 2131623954;
        public static int if1977_map = 2131623955;
        public static int inkwell_map = 2131623956;
        public static int kelvin_map = 2131623957;
        public static int lomo_map = 2131623960;
        public static int my_launcher_icon = 2131623961;
        public static int nashville_map = 2131623962;
        public static int overlay_map = 2131623963;
        public static int rise_map = 2131623964;
        public static int sierra_map = 2131623965;
        public static int sierra_vignette = 2131623966;
        public static int soft_light = 2131623967;
        public static int sutro_curves = 2131623968;
        public static int sutro_edge_burn = 2131623969;
        public static int sutro_metal = 2131623970;
        public static int toaster_color_shift = 2131623971;
        public static int toaster_curves = 2131623972;
        public static int toaster_metal = 2131623973;
        public static int toaster_overlay_map_warm = 2131623974;
        public static int toaster_soft_light = 2131623975;
        public static int valencia_gradient_map = 2131623976;
        public static int valencia_map = 2131623977;
        public static int vignette_map = 2131623978;
        public static int walden_map = 2131623979;
        public static int xpro_map = 2131623980;
    }

    /**
     * String ids, two consecutive values, 2131820811 and 2131820812. Only the ids are kept here,
     * so the text itself cannot be read from this class.
     */
    public static final class StringRes {
        public static int pay_info3 = 2131820811;
        public static int permissionTips = 2131820812;
    }

    /**
     * Style ids. Java identifiers cannot contain dots, so names such as AppTheme_AppBarOverlay and
     * RoundButtonStyle_Fill use an underscore where an Android style name separates a parent from
     * its child.
     */
    public static final class StyleRes {
        /**
         * AppTheme is 2131886092, and its three underscore variants follow directly at 2131886093
         * to 2131886095.
         */
        public static int AppTheme = 2131886092;
        public static int AppTheme_AdAttribution = 2131886093;
        public static int AppTheme_AppBarOverlay = 2131886094;
        public static int AppTheme_PopupOverlay = 2131886095;
        public static int DialogAnimFromBottom = 2131886381;
        public static int LoginEditTextStyle = 2131886394;
        public static int MenuStyle = 2131886415;
        /**
         * RoundButtonStyle and its _Fill and _Stroke variants are three consecutive values,
         * 2131886439 to 2131886441.
         */
        public static int RoundButtonStyle = 2131886439;
        public static int RoundButtonStyle_Fill = 2131886440;
        public static int RoundButtonStyle_Stroke = 2131886441;
        public static int Theme_Splash = 2131886746;
        public static int settingItemTxtStyle = 2131887281;
        public static int titleTxtSty = 2131887282;
    }

    /**
     * Pairs each int[] of attribute ids with index fields that give the position of one attribute
     * in that array. In Android's obtainStyledAttributes pattern, the array is passed in and the
     * returned TypedArray is read at these indices. Each index must therefore equal the position
     * of the matching value in its array, or the wrong attribute is read.
     */
    public static final class StyleableRes {
        /**
         * Assigned in the static block below, not here. Reading any static field of StyleableRes,
         * index fields included since they are not constants, first initialises the class and runs
         * that block, so a normal read never sees null.
         */
        public static int[] RippleLayout;
        /**
         * RippleLayout[0] is 2130969680, the same value as AttrRes.rb_color.
         */
        public static int RippleLayout_rb_color = 0;
        public static int RippleLayout_rb_duration = 1;
        public static int RippleLayout_rb_radius = 2;
        public static int RippleLayout_rb_rippleAmount = 3;
        public static int RippleLayout_rb_scale = 4;
        public static int RippleLayout_rb_strokeWidth = 5;
        /**
         * Index 6 is the last slot of the seven-element RippleLayout; RippleLayout[6] is
         * 2130969686, equal to AttrRes.rb_type. Indexing the array with 7 would throw
         * ArrayIndexOutOfBoundsException.
         */
        public static int RippleLayout_rb_type = 6;
        /**
         * Also filled by the static block. It has three entries, one for each TitleBar_ index
         * field below.
         */
        public static int[] TitleBar;
        /**
         * TitleBar[0] is 2130968646, the same value as AttrRes.backEnabled.
         */
        public static int TitleBar_backEnabled = 0;
        public static int TitleBar_textColor = 1;
        /**
         * TitleBar[2] is 2130969934, matching AttrRes.title. The entry at index 1 holds
         * 2130969885, which is the AttrRes.textColor value, not ColorRes.textColor.
         */
        public static int TitleBar_title = 2;
        static {
            // Seven attribute ids in the order rb_color, rb_duration, rb_radius, rb_rippleAmount,
            // rb_scale, rb_strokeWidth, rb_type, which matches the RippleLayout_ indices 0 to 6.
            RippleLayout = new int[] {
                    2130969680,
                    2130969681,
                    2130969682,
                    2130969683,
                    2130969684,
                    2130969685,
                    2130969686};
            // Three ids for backEnabled, textColor and title, at indices 0, 1 and 2. Inserting
            // another attribute here shifts every later position, so each TitleBar_ index after
            // the insertion point would have to be renumbered.
            TitleBar = new int[] {
                    2130968646,
                    2130969885,
                    2130969934};
        }
    }

    /**
     * XML resource ids. Its single entry, 2132017162, is the highest value in the whole class and
     * still below Integer.MAX_VALUE, 2147483647, so every id here is a positive int.
     */
    public static final class XmlRes {
        public static int network_security_config = 2132017162;
    }

}
