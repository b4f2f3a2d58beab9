/*
 * Turns a layout resource id and an inflated view into the generated data binding object for that
 * layout. A static SparseIntArray maps each R.layout id to a small positive local index.
 * getDataBinder checks that the view has a tag, divides the index into blocks of fifty to pick one
 * of four helper methods, and that helper's switch compares the tag with the exact string expected
 * for the layout before constructing the binding class. An id missing from the table gives null,
 * while a missing or mismatched tag on a known layout throws. collectDependencies returns mappers
 * for other modules, whose layouts are not in this table.
 */
package com.obdanor.customerservice;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.binding.ApplicationItemBinding;
import com.obdanor.customerservice.binding.ConsultProgressBindingImpl;
import com.obdanor.customerservice.binding.RemindBindingImpl;
import com.obdanor.customerservice.binding.FeedbackBindingImpl;
import com.obdanor.customerservice.binding.PdfDetailBindingImpl;
import com.obdanor.customerservice.binding.ContractProgressBindingImpl;
import com.obdanor.customerservice.binding.NoticeDetailBindingImpl;
import com.obdanor.customerservice.binding.BirthDetailBindingImpl;
import com.obdanor.customerservice.binding.GiftBindingImpl;
import com.obdanor.customerservice.binding.NoticeContentBindingImpl;
import com.obdanor.customerservice.binding.FeedbackBinding2;
import com.obdanor.customerservice.binding.BannerBinding;
import com.obdanor.customerservice.binding.HomeBinding2;
import com.obdanor.customerservice.binding.RefreshListBinding;
import com.obdanor.customerservice.binding.SafeCenterBinding;
import com.obdanor.customerservice.binding.FeedbackTipBinding;
import com.obdanor.customerservice.binding.IntegralBinding;
import com.obdanor.customerservice.binding.MessageListBinding;
import com.obdanor.customerservice.binding.WebDetailBinding;
import com.obdanor.customerservice.binding.TopListBinding;
import com.obdanor.customerservice.binding.OrderFormBinding;
import com.obdanor.customerservice.binding.ActivityInvoiceBinding;
import com.obdanor.customerservice.binding.ActivityInvoiceDetailBinding;
import com.obdanor.customerservice.binding.ActivityInvoiceHistoryDetailBinding;
import com.obdanor.customerservice.binding.ActivityLogin2Binding;
import com.obdanor.customerservice.binding.ActivityLogisticsBinding;
import com.obdanor.customerservice.binding.ActivityMainBinding;
import com.obdanor.customerservice.binding.ActivityMsgClickCommonBinding;
import com.obdanor.customerservice.binding.ActivityMyMsgBinding;
import com.obdanor.customerservice.binding.ActivityMyMsgRepeatedBinding;
import com.obdanor.customerservice.binding.ActivityMyMsgSendOutBinding;
import com.obdanor.customerservice.binding.ActivityNewYearDetailBinding;
import com.obdanor.customerservice.binding.TabViewPagerBindingImpl;
import com.obdanor.customerservice.binding.SingleTextBindingImpl;
import com.obdanor.customerservice.binding.RefreshOffsetRecyclerBindingImpl;
import com.obdanor.customerservice.binding.FrameRefreshRecyclerBindingImpl;
import com.obdanor.customerservice.binding.TextLinearRefreshBindingImpl;
import com.obdanor.customerservice.binding.ContractListBindingImpl;
import com.obdanor.customerservice.binding.TwoTextBindingImpl;
import com.obdanor.customerservice.binding.DownloadPanelBindingImpl;
import com.obdanor.customerservice.binding.RefreshListBindingImpl;
import com.obdanor.customerservice.binding.WebPdfBindingImpl;
import com.obdanor.customerservice.binding.BankCardBindingImpl;
import com.obdanor.customerservice.binding.CheckingAccountBindingImpl;
import com.obdanor.customerservice.binding.PdfBindingImpl;
import com.obdanor.customerservice.binding.CustomerInfoBindingImpl;
import com.obdanor.customerservice.binding.RecordListBindingImpl;
import com.obdanor.customerservice.binding.TwoColumnBindingImpl;
import com.obdanor.customerservice.binding.SliderBindingImpl;
import com.obdanor.customerservice.binding.InsuranceDetailBindingImpl;
import com.obdanor.customerservice.binding.CustomerEditBindingImpl;
import com.obdanor.customerservice.binding.ProductHomeBindingImpl;
import com.obdanor.customerservice.binding.ProductDetailBindingImpl;
import com.obdanor.customerservice.binding.ActivityRemitBinding;
import com.obdanor.customerservice.binding.ActivityRemitPointBinding;
import com.obdanor.customerservice.binding.ActivityRemitRecordBinding;
import com.obdanor.customerservice.binding.ActivitySafeHelpListBinding;
import com.obdanor.customerservice.binding.ActivitySafePdfBinding;
import com.obdanor.customerservice.binding.ActivityScheduleBinding;
import com.obdanor.customerservice.binding.ActivityScheduleDetailBinding;
import com.obdanor.customerservice.binding.ActivitySearchNewsBinding;
import com.obdanor.customerservice.binding.ActivitySetBinding2;
import com.obdanor.customerservice.binding.ActivitySettleApplyRecordBinding;
import com.obdanor.customerservice.binding.ActivitySettleBinding;
import com.obdanor.customerservice.binding.MailContentBinding;
import com.obdanor.customerservice.binding.PdfSettleBinding;
import com.obdanor.customerservice.binding.IntegralBinding2;
import com.obdanor.customerservice.binding.ApplicationListBinding;
import com.obdanor.customerservice.binding.LauncherIconBinding;
import com.obdanor.customerservice.binding.ContentTextBinding;
import com.obdanor.customerservice.binding.VersionInfoBinding;
import com.obdanor.customerservice.binding.CloseContentBinding;
import com.obdanor.customerservice.binding.CitySearchBinding;
import com.obdanor.customerservice.binding.WeatherBinding;
import com.obdanor.customerservice.binding.WebDetailBinding2;
import com.obdanor.customerservice.binding.ProgressWebBinding;
import com.obdanor.customerservice.binding.CustomerInfoBinding;
import com.obdanor.customerservice.binding.CheckDialogBinding;
import com.obdanor.customerservice.binding.MailDialogBinding;
import com.obdanor.customerservice.binding.PaperDialogBinding;
import com.obdanor.customerservice.binding.MsgDialogBinding;
import com.obdanor.customerservice.binding.BirthDialogBinding;
import com.obdanor.customerservice.binding.CancelSureDialogBinding;
import com.obdanor.customerservice.binding.LineDialogBinding;
import com.obdanor.customerservice.binding.CloseSureBinding;
import com.obdanor.customerservice.binding.DialogCenterTipBinding;
import com.obdanor.customerservice.binding.DialogEamilBinding;
import com.obdanor.customerservice.binding.DialogInsuranceNotificationBinding;
import com.obdanor.customerservice.binding.DialogIntegralNoBinding2;
import com.obdanor.customerservice.binding.DialogIntegralSuccessBinding2;
import com.obdanor.customerservice.binding.DialogLoginVerBinding;
import com.obdanor.customerservice.binding.DialogNewYearBinding;
import com.obdanor.customerservice.binding.DialogOneMsgBinding;
import com.obdanor.customerservice.binding.DialogOneMsgNoTitleBinding;
import com.obdanor.customerservice.binding.ActivityApplicationRecord3Binding;
import com.obdanor.customerservice.binding.DialogPayBinding2;
import com.obdanor.customerservice.binding.DialogPermissionBinding;
import com.obdanor.customerservice.binding.DialogPhoneBinding2;
import com.obdanor.customerservice.binding.ButtonBarBindingImpl;
import com.obdanor.customerservice.binding.TextTripleBindingImpl;
import com.obdanor.customerservice.binding.UpdateDialogBindingImpl;
import com.obdanor.customerservice.binding.UpdateDownloadBindingImpl;
import com.obdanor.customerservice.binding.ContractDetailBindingImpl;
import com.obdanor.customerservice.binding.PlainBindingImpl;
import com.obdanor.customerservice.binding.HomeBindingImpl;
import com.obdanor.customerservice.binding.BillListBindingImpl;
import com.obdanor.customerservice.binding.TwoTextBindingImpl2;
import com.obdanor.customerservice.binding.FrameBindingImpl;
import com.obdanor.customerservice.binding.RecyclerRefreshBinding2;
import com.obdanor.customerservice.binding.RefreshRecyclerBinding2;
import com.obdanor.customerservice.binding.ApplyFormBinding;
import com.obdanor.customerservice.binding.HomeBinding4;
import com.obdanor.customerservice.binding.HomeBannerBinding;
import com.obdanor.customerservice.binding.MineHeaderBinding;
import com.obdanor.customerservice.binding.RecyclerRefreshPageBinding;
import com.obdanor.customerservice.binding.RecyclerRefreshListBinding;
import com.obdanor.customerservice.binding.AdjustAllItemBindingImpl;
import com.obdanor.customerservice.binding.AdjustComItemBindingImpl;
import com.obdanor.customerservice.binding.RepaymentItemBindingImpl;
import com.obdanor.customerservice.binding.ContractBillBinding;
import com.obdanor.customerservice.binding.TypeChooseBinding;
import com.obdanor.customerservice.binding.CommonFunctionBindingImpl;
import com.obdanor.customerservice.binding.ContractCardBinding;
import com.obdanor.customerservice.binding.GoodsItemBinding;
import com.obdanor.customerservice.binding.AvatarSelectItemBinding;
import com.obdanor.customerservice.binding.RegionItemBinding;
import com.obdanor.customerservice.binding.PointsRecordBinding;
import com.obdanor.customerservice.binding.BillListItemBinding;
import com.obdanor.customerservice.binding.BillDetailBinding;
import com.obdanor.customerservice.binding.GiftCardBinding;
import com.obdanor.customerservice.binding.AcceptTimeBinding;
import com.obdanor.customerservice.binding.MsgContentBinding;
import com.obdanor.customerservice.binding.OverdueInterestBinding;
import com.obdanor.customerservice.binding.ContractListBinding2;
import com.obdanor.customerservice.binding.CustomerContactBinding;
import com.obdanor.customerservice.binding.InsuranceButtonsBinding;
import com.obdanor.customerservice.binding.SimpleRootBinding;
import com.obdanor.customerservice.binding.PhoneDetailBinding;
import com.obdanor.customerservice.binding.RemitPictureBinding;
import com.obdanor.customerservice.binding.InsuranceInfoBinding;
import com.obdanor.customerservice.binding.SingleTextBinding2;
import com.obdanor.customerservice.binding.ProgressRecordBinding;
import com.obdanor.customerservice.binding.TitleContentBinding;
import com.obdanor.customerservice.binding.AirQualityBinding;
import com.obdanor.customerservice.binding.CalendarPageBinding;
import com.obdanor.customerservice.binding.RepaymentSummaryBinding;
import com.obdanor.customerservice.binding.TypeMoreBinding;
import com.obdanor.customerservice.binding.ContractInfoBinding2;
import com.obdanor.customerservice.binding.PersonCardBinding;
import com.obdanor.customerservice.binding.WeatherDetailBinding;
import com.obdanor.customerservice.binding.WeatherTenDayBinding;
import com.obdanor.customerservice.binding.WeatherForecastBinding;
import com.obdanor.customerservice.binding.SunWeatherBinding;
import com.obdanor.customerservice.binding.FunctionPageBinding;
import com.obdanor.customerservice.binding.EmptyLinearBinding;
import com.obdanor.customerservice.binding.PlainLinearBinding;
import com.obdanor.customerservice.binding.TipsBinding;
import com.obdanor.customerservice.binding.TipsTextBinding;
import com.obdanor.customerservice.binding.SimpleLinearBinding;
import com.obdanor.customerservice.binding.BareLinearBinding;
import com.obdanor.customerservice.binding.PromptBinding;
import com.obdanor.customerservice.binding.EmptyContentBinding;
import com.obdanor.customerservice.binding.EmptyRemitUploadBinding;
import com.obdanor.customerservice.binding.ContentBinding;
import com.obdanor.customerservice.binding.RemitFormBinding;
import com.obdanor.customerservice.binding.ActivityApproveDetailBinding;
import com.obdanor.customerservice.binding.ActivityApproveProgressBinding;
import com.obdanor.customerservice.binding.ActivityBeforePayBinding;
import com.obdanor.customerservice.binding.ActivityBillBinding;
import com.obdanor.customerservice.binding.ActivityBillYqListBinding;
import com.obdanor.customerservice.binding.ActivityChangeTypeBinding2;
import com.obdanor.customerservice.binding.ActivityAboutUsBinding;
import com.obdanor.customerservice.binding.ActivityCalendarBinding;
import com.obdanor.customerservice.binding.LayoutCalendarMonthBinding;
import com.obdanor.customerservice.binding.ActivityNewSchemeBinding;
import com.obdanor.customerservice.binding.FragmentHomeCalendarBinding;
import com.obdanor.customerservice.binding.ActivityCodeBindingImpl;
import com.obdanor.customerservice.binding.ActivityWebSignBindingImpl;
import com.obdanor.customerservice.binding.ActivityMyMsgDetailBinding;
import com.obdanor.customerservice.binding.FunctionGuideBinding;
import com.obdanor.customerservice.binding.SearchDetailBinding;
import com.obdanor.customerservice.binding.ViewSearchEmptyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no instance fields. The index constants and the lookup table are static, the
 * static initialiser fills the table once when the class loads, and the methods below only read it
 * afterwards. Every instance therefore resolves a given layout id to the same binding class and
 * needs no setup call before getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices run from 1 to 179 with no gaps or repeats, in the same order as the lookup
     * entries below. Zero is never used, because the lookup reports 0 for an unknown layout. The
     * index alone decides which helper binds the layout: 1 to 50 go to the first, 51 to 100 to the
     * second, 101 to 150 to the third, and 151 to 179 to the fourth. Renumbering a constant means
     * moving its case to the helper for its new block.
     */
    private static final int LAYOUT_ACTSAFECENTER = 1;

    /**
     * Index 2 gives (2 - 1) / 50 = 0, so bindLayoutsFirst handles it. Its case builds
     * AdjustFunBindingImpl through a fully qualified name instead of an import, which has no
     * effect on which class is constructed.
     */
    private static final int LAYOUT_ACTIVITYADJUSTFUNCTION = 2;

    /**
     * Index 3 belongs to activity_application_record, whose case builds RefreshRecyclerBinding2.
     * The similarly named RecyclerRefreshBinding2 is a separate class, built for
     * fragment_help_list in bindLayoutsThird, so edits to either case must keep the two apart.
     */
    private static final int LAYOUT_ACTIVITYAPPLICATIONRECORD = 3;

    /**
     * Indices 3, 4 and 5 belong to three resource names that differ only in a trailing digit. Each
     * has its own lookup entry, its own tag literal and its own binding class, and none of them
     * falls back to another when a tag does not match.
     */
    private static final int LAYOUT_ACTIVITYAPPLICATIONRECORD2 = 4;

    private static final int LAYOUT_ACTIVITYAPPLICATIONRECORD3 = 5;

    private static final int LAYOUT_ACTIVITYAPPLY = 6;

    private static final int LAYOUT_ACTIVITYAPPLYPRODUCT = 7;

    private static final int LAYOUT_ACTIVITYAPPROVEDETAIL = 8;

    private static final int LAYOUT_ACTIVITYAPPROVEPROGRESS = 9;

    private static final int LAYOUT_ACTIVITYBEFOREPAY = 10;

    private static final int LAYOUT_ACTIVITYBILL = 11;

    private static final int LAYOUT_ACTIVITYBILLYQLIST = 12;

    private static final int LAYOUT_ACTIVITYCHANGETYPE = 13;

    private static final int LAYOUT_ACTIVITYCONSULTPROGRESS = 14;

    /**
     * The constant keeps the spelling of the resource activity_consutlt_list, and the tag literal
     * in its case repeats that spelling letter for letter. Renaming the layout file changes the
     * R.layout key automatically, but the literal "layout/activity_consutlt_list_0" has to be
     * edited by hand to match, or every bind of that layout throws IllegalArgumentException.
     */
    private static final int LAYOUT_ACTIVITYCONSUTLTLIST = 15;

    private static final int LAYOUT_ACTIVITYCONTRACTBACK = 16;

    private static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 17;

    private static final int LAYOUT_ACTIVITYCONTRACTFILEPROGRESS = 18;

    private static final int LAYOUT_ACTIVITYDETAILBANNER = 19;

    private static final int LAYOUT_ACTIVITYDETAILBIRTH = 20;

    private static final int LAYOUT_ACTIVITYDETAILGIFT = 21;

    private static final int LAYOUT_ACTIVITYDETAILNEWS = 22;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 23;

    private static final int LAYOUT_ACTIVITYGUIDE = 24;

    private static final int LAYOUT_ACTIVITYHELPLIST = 25;

    private static final int LAYOUT_ACTIVITYHISTORYVERSION = 26;

    private static final int LAYOUT_ACTIVITYINTEGRAL = 27;

    private static final int LAYOUT_ACTIVITYINTEGRALBACK = 28;

    private static final int LAYOUT_ACTIVITYINTEGRALEXCHANGELIST = 29;

    private static final int LAYOUT_ACTIVITYINTEGRALGOODSDETAIL = 30;

    private static final int LAYOUT_ACTIVITYINTEGRALLIST = 31;

    private static final int LAYOUT_ACTIVITYINTEGRALORDERLIST = 32;

    private static final int LAYOUT_ACTIVITYINVOICE = 33;

    private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 34;

    private static final int LAYOUT_ACTIVITYINVOICEHISTORYDETAIL = 35;

    /**
     * The digit comes from the resource name activity_login2, and its tag literal is
     * "layout/activity_login2_0", with the digit right before the "_0" suffix that every tag
     * literal in this class ends with.
     */
    private static final int LAYOUT_ACTIVITYLOGIN2 = 36;

    private static final int LAYOUT_ACTIVITYLOGISTICS = 37;

    private static final int LAYOUT_ACTIVITYMAIN = 38;

    private static final int LAYOUT_ACTIVITYMSGCLICKCOMMON = 39;

    private static final int LAYOUT_ACTIVITYMYMSG = 40;

    private static final int LAYOUT_ACTIVITYMYMSGREPEATED = 41;

    private static final int LAYOUT_ACTIVITYMYMSGSENDOUT = 42;

    private static final int LAYOUT_ACTIVITYNEWYEARDETAIL = 43;

    private static final int LAYOUT_ACTIVITYNEWSLIST = 44;

    private static final int LAYOUT_ACTIVITYNOTICEMSG = 45;

    private static final int LAYOUT_ACTIVITYOFFSET = 46;

    private static final int LAYOUT_ACTIVITYOFFSETPROGRESS = 47;

    private static final int LAYOUT_ACTIVITYOVERDUEDETAIL = 48;

    private static final int LAYOUT_ACTIVITYOVERDUELIST = 49;

    /**
     * This is the last index of the first block, because (50 - 1) / 50 = 0. If it were renumbered
     * to 51, getDataBinder would send it to bindLayoutsSecond. Unless its case moved there too,
     * that switch would find no match and the call would return null.
     */
    private static final int LAYOUT_ACTIVITYPAYDETAIL = 50;

    /**
     * This is the first index of the second block: (51 - 1) / 50 = 1, so bindLayoutsSecond builds
     * this layout even though index 50 sits just before it.
     */
    private static final int LAYOUT_ACTIVITYPAYNOTICEDETAIL = 51;

    private static final int LAYOUT_ACTIVITYPAYNOTICELIST = 52;

    private static final int LAYOUT_ACTIVITYPAYNOTICEPDF = 53;

    private static final int LAYOUT_ACTIVITYPAYTYPE1 = 54;

    private static final int LAYOUT_ACTIVITYPAYTYPE2 = 55;

    private static final int LAYOUT_ACTIVITYPDF = 56;

    private static final int LAYOUT_ACTIVITYPERFECT = 57;

    private static final int LAYOUT_ACTIVITYPERFECTLIST = 58;

    private static final int LAYOUT_ACTIVITYPERFECTPERFECT = 59;

    private static final int LAYOUT_ACTIVITYPOLICYLIST = 60;

    /**
     * The spelling comes from the resource activity_polocy_detail. The tag check in its case uses
     * "layout/activity_polocy_detail_0", so the constant, the put and the literal all depend on
     * the resource keeping that exact name.
     */
    private static final int LAYOUT_ACTIVITYPOLOCYDETAIL = 61;

    private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 62;

    private static final int LAYOUT_ACTIVITYQUOTA = 63;

    private static final int LAYOUT_ACTIVITYQUOTADETAIL = 64;

    private static final int LAYOUT_ACTIVITYREMIT = 65;

    private static final int LAYOUT_ACTIVITYREMITPOINT = 66;

    private static final int LAYOUT_ACTIVITYREMITRECORD = 67;

    private static final int LAYOUT_ACTIVITYSAFEHELPLIST = 68;

    private static final int LAYOUT_ACTIVITYSAFEPDF = 69;

    private static final int LAYOUT_ACTIVITYSCHEDULE = 70;

    private static final int LAYOUT_ACTIVITYSCHEDULEDETAIL = 71;

    private static final int LAYOUT_ACTIVITYSEARCHNEWS = 72;

    private static final int LAYOUT_ACTIVITYSET = 73;

    private static final int LAYOUT_ACTIVITYSETTLE = 74;

    private static final int LAYOUT_ACTIVITYSETTLEAPPLYRECORD = 75;

    private static final int LAYOUT_ACTIVITYSETTLEMAILADDRESS = 76;

    private static final int LAYOUT_ACTIVITYSETTLEPDF = 77;

    private static final int LAYOUT_ACTIVITYSHOP = 78;

    private static final int LAYOUT_ACTIVITYSTART = 79;

    private static final int LAYOUT_ACTIVITYTEXT = 80;

    private static final int LAYOUT_ACTIVITYVERSION = 81;

    private static final int LAYOUT_ACTIVITYVERSIONDETAIL = 82;

    private static final int LAYOUT_ACTIVITYWEATHERCITY = 83;

    private static final int LAYOUT_ACTIVITYWEATHERDETAIL = 84;

    private static final int LAYOUT_ACTIVITYWEB = 85;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 86;

    /**
     * The resource dialog__apply_paper_state has two underscores after "dialog". Constants drop
     * every underscore, so this one reads like a single-underscore name. The tag literal in its
     * case keeps both underscores, and that literal is the string that has to match.
     */
    private static final int LAYOUT_DIALOGAPPLYPAPERSTATE = 87;

    private static final int LAYOUT_DIALOGADDPERFECT = 88;

    private static final int LAYOUT_DIALOGAPPLY = 89;

    private static final int LAYOUT_DIALOGAPPLYPAPERREQUEST = 90;

    private static final int LAYOUT_DIALOGAPPLYPRODUCT = 91;

    private static final int LAYOUT_DIALOGBIRTH = 92;

    private static final int LAYOUT_DIALOGCENTERINVITETIP = 93;

    private static final int LAYOUT_DIALOGCENTERJUSTTIP = 94;

    private static final int LAYOUT_DIALOGCENTERREPEATED = 95;

    private static final int LAYOUT_DIALOGCENTERTIP = 96;

    /**
     * The constant and the tag literal "layout/dialog_eamil_0" both follow the resource name
     * dialog_eamil. The binding built for it is DialogEamilBinding, spelled the same way.
     */
    private static final int LAYOUT_DIALOGEAMIL = 97;

    private static final int LAYOUT_DIALOGINSURANCENOTIFICATION = 98;

    private static final int LAYOUT_DIALOGINTEGRALNO = 99;

    /**
     * This is the last index of the second block: (100 - 1) / 50 = 1. One more layout at 101
     * already belongs to bindLayoutsThird.
     */
    private static final int LAYOUT_DIALOGINTEGRALSUCCESS = 100;

    /**
     * This is the first index of the third block: (101 - 1) / 50 = 2, so bindLayoutsThird handles
     * it.
     */
    private static final int LAYOUT_DIALOGLOGINVER = 101;

    private static final int LAYOUT_DIALOGNEWYEAR = 102;

    private static final int LAYOUT_DIALOGONEMSG = 103;

    private static final int LAYOUT_DIALOGONEMSGNOTITLE = 104;

    private static final int LAYOUT_DIALOGPAY = 105;

    private static final int LAYOUT_DIALOGPERMISSION = 106;

    private static final int LAYOUT_DIALOGPHONE = 107;

    private static final int LAYOUT_DIALOGPICUPLOAD = 108;

    private static final int LAYOUT_DIALOGSEXSET = 109;

    private static final int LAYOUT_DIALOGUPDATEEDITION = 110;

    private static final int LAYOUT_DIALOGUPDATEPROGRESS = 111;

    private static final int LAYOUT_FRAGMENTBILLLIST = 112;

    private static final int LAYOUT_FRAGMENTBUSINESSARREARS = 113;

    private static final int LAYOUT_FRAGMENTBUSINESSINDEX = 114;

    private static final int LAYOUT_FRAGMENTBUSINESSREVISION = 115;

    private static final int LAYOUT_FRAGMENTBUSINESSTOURIST = 116;

    private static final int LAYOUT_FRAGMENTCENTER = 117;

    private static final int LAYOUT_FRAGMENTHELPLIST = 118;

    private static final int LAYOUT_FRAGMENTHOME = 119;

    private static final int LAYOUT_FRAGMENTHOMEINDEX = 120;

    private static final int LAYOUT_FRAGMENTMINEINDEX = 121;

    private static final int LAYOUT_FRAGMENTNEWSLIST = 122;

    private static final int LAYOUT_FRAGMENTPOLICYLIST = 123;

    private static final int LAYOUT_ITEMADJUSTALL = 124;

    private static final int LAYOUT_ITEMADJUSTCOM = 125;

    private static final int LAYOUT_ITEMBILL = 126;

    private static final int LAYOUT_ITEMBILLLIST = 127;

    private static final int LAYOUT_ITEMCHANGEUSERTYPE = 128;

    private static final int LAYOUT_ITEMCOMMONFUNCTION = 129;

    private static final int LAYOUT_ITEMCONTRACTLIST = 130;

    private static final int LAYOUT_ITEMGOODS = 131;

    private static final int LAYOUT_ITEMHEAD = 132;

    private static final int LAYOUT_ITEMHELP = 133;

    private static final int LAYOUT_ITEMINTEGRAL = 134;

    private static final int LAYOUT_ITEMINVOICE = 135;

    private static final int LAYOUT_ITEMINVOICEDETAIL = 136;

    private static final int LAYOUT_ITEMINVOICEHISTORYDETAIL = 137;

    private static final int LAYOUT_ITEMINVOICEHISTORYDETAIL2 = 138;

    private static final int LAYOUT_ITEMLOGISTICS = 139;

    private static final int LAYOUT_ITEMMSG = 140;

    private static final int LAYOUT_ITEMOVERDUE = 141;

    /**
     * The resource is item_overdue_2, with an underscore before the digit. The constant drops it,
     * but the tag literal "layout/item_overdue_2_0" keeps it. Only the literal is compared with
     * the view's tag, so it must follow the resource name and not the constant.
     */
    private static final int LAYOUT_ITEMOVERDUE2 = 142;

    private static final int LAYOUT_ITEMPERFECTLIST = 143;

    private static final int LAYOUT_ITEMPOLICY = 144;

    private static final int LAYOUT_ITEMPOLICYTERMS = 145;

    private static final int LAYOUT_ITEMRECORD = 146;

    private static final int LAYOUT_ITEMREMITRECORD = 147;

    private static final int LAYOUT_ITEMSCHEDULE = 148;

    private static final int LAYOUT_ITEMSCHEDULEDETAIL = 149;

    /**
     * This is the last index of the third block: (150 - 1) / 50 = 2.
     */
    private static final int LAYOUT_ITEMSCHEDULEDETAIL2 = 150;

    /**
     * This is the first index of the fourth block: (151 - 1) / 50 = 3. From here to 200, every
     * index goes to bindLayoutsFourth.
     */
    private static final int LAYOUT_ITEMSEARCHNEWS = 151;

    private static final int LAYOUT_LAYOUTAIRQUALITY = 152;

    private static final int LAYOUT_LAYOUTCALENDARVIEW = 153;

    private static final int LAYOUT_LAYOUTCLCOOPERATE = 154;

    private static final int LAYOUT_LAYOUTNEWSTYPE = 155;

    private static final int LAYOUT_LAYOUTPAYTYPE = 156;

    /**
     * The constant follows the resource name layout_person_pone, and its case builds
     * PersonCardBinding. The tag literal must keep the "pone" spelling of the resource.
     */
    private static final int LAYOUT_LAYOUTPERSONPONE = 157;

    private static final int LAYOUT_LAYOUTWEATHERCONTENT = 158;

    private static final int LAYOUT_LAYOUTWEATHERDAY = 159;

    private static final int LAYOUT_LAYOUTWEATHERESTIMATE = 160;

    private static final int LAYOUT_LAYOUTWEATHERHOUR = 161;

    private static final int LAYOUT_PAGEFUNCTION = 162;

    private static final int LAYOUT_VIEWEMPTYCONSULT = 163;

    private static final int LAYOUT_VIEWEMPTYCONTRACTLIST = 164;

    private static final int LAYOUT_VIEWEMPTYINTEGRAL = 165;

    private static final int LAYOUT_VIEWEMPTYINVOICE = 166;

    private static final int LAYOUT_VIEWEMPTYMSG = 167;

    private static final int LAYOUT_VIEWEMPTYOFFSET = 168;

    private static final int LAYOUT_VIEWEMPTYPAYMENT = 169;

    private static final int LAYOUT_VIEWEMPTYPROGRESS = 170;

    private static final int LAYOUT_VIEWEMPTYREMITRECORDLIST = 171;

    private static final int LAYOUT_VIEWEMPTYSETTLE = 172;

    private static final int LAYOUT_ACTIVITYABOUTUS = 173;

    private static final int LAYOUT_ACTIVITYCODE = 174;

    /**
     * Indices 1 to 175 are declared here in unbroken order. The remaining ones are 180, 181, 191
     * to 199 and 176 to 179, declared in that order further down. Declaration order has no effect,
     * because only the values reach the lookup table and the switches.
     */
    private static final int LAYOUT_ACTIVITYWEBSIGN = 175;

    // The weather push settings use 180 and 181.
    private static final int LAYOUT_ACTIVITYWEATHERSET = 180;

    /**
     * Index 181 gives (181 - 1) / 50 = 3. It is handled by bindLayoutsFourth together with 180,
     * which is the next lower index in use above 179.
     */
    private static final int LAYOUT_LAYOUTWEATHERSETTITLE = 181;

    // The e-invoice query uses 191 to 195.
    private static final int LAYOUT_ACTIVITYNEWINVOICE = 191;

    /**
     * Index 192 gives (192 - 1) / 50 = 3. Its binding, LayoutInvoiceTitleBinding, is written with
     * a fully qualified name in its case, as are the other bindings for 180, 181 and 191 to 195.
     */
    private static final int LAYOUT_LAYOUTINVOICETITLE = 192;

    private static final int LAYOUT_NEWINVOICEDETAIL = 193;

    private static final int LAYOUT_NEWSHOWINVOICE = 194;

    private static final int LAYOUT_LAYOUTSHOWINVOICETITLE = 195;

    // 196 to 199: the layouts of the search, function guide and message detail screens.
    private static final int LAYOUT_ACTIVITYSEARCHDETAIL = 196;

    /**
     * Index 197 gives (197 - 1) / 50 = 3, the same block as everything from 151 upward.
     */
    private static final int LAYOUT_VIEWSEARCHEMPTY = 197;

    private static final int LAYOUT_ACTIVITYFUNCTIONGUIDE = 198;

    /**
     * This is the highest index in use. (199 - 1) / 50 = 3 still selects bindLayoutsFourth, so
     * there is room up to 200 before a fifth block would be needed.
     */
    private static final int LAYOUT_ACTIVITYMSGDETAIL = 199;
    /**
     * This constant is declared after 199 but numbered 176, just above 175. Java uses only the
     * value, and (176 - 1) / 50 = 3 sends it to bindLayoutsFourth, where its case appears after
     * the cases for 191 to 199.
     */
    private static final int LAYOUT_ACTIVITYCALENDAR = 176;

    private static final int LAYOUT_LAYOUTCALENDARMONTH = 177;

    private static final int LAYOUT_ACTIVITYNEWSCHEME = 178;

    /**
     * Index 179 is the last of the four declared after 199. With it, every number from 1 to 181 is
     * in use, followed by a gap up to 191.
     */
    private static final int LAYOUT_FRAGMENTHOMECALENDAR = 179;

    // Maps layout resource ids to the local layout indices above.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(179);

    static {
        // Each put maps a generated R.layout id to a local index. SparseIntArray keeps its keys
        // sorted and searches them by binary search, so the order of these puts does not change
        // any lookup. Putting the same key twice keeps only the later value, and get returns 0 for
        // any id never put here, which getDataBinder treats as an unknown layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_safe_center, LAYOUT_ACTSAFECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_function, LAYOUT_ACTIVITYADJUSTFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_record, LAYOUT_ACTIVITYAPPLICATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_record2, LAYOUT_ACTIVITYAPPLICATIONRECORD2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_record3, LAYOUT_ACTIVITYAPPLICATIONRECORD3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply, LAYOUT_ACTIVITYAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_product, LAYOUT_ACTIVITYAPPLYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_detail, LAYOUT_ACTIVITYAPPROVEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_progress, LAYOUT_ACTIVITYAPPROVEPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_before_pay, LAYOUT_ACTIVITYBEFOREPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_yq_list, LAYOUT_ACTIVITYBILLYQLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_type, LAYOUT_ACTIVITYCHANGETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_progress, LAYOUT_ACTIVITYCONSULTPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consutlt_list, LAYOUT_ACTIVITYCONSUTLTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_back, LAYOUT_ACTIVITYCONTRACTBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_detail, LAYOUT_ACTIVITYCONTRACTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_file_progress, LAYOUT_ACTIVITYCONTRACTFILEPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_banner, LAYOUT_ACTIVITYDETAILBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_birth, LAYOUT_ACTIVITYDETAILBIRTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_gift, LAYOUT_ACTIVITYDETAILGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_news, LAYOUT_ACTIVITYDETAILNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_list, LAYOUT_ACTIVITYHELPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_version, LAYOUT_ACTIVITYHISTORYVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_back, LAYOUT_ACTIVITYINTEGRALBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_exchange_list, LAYOUT_ACTIVITYINTEGRALEXCHANGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_goods_detail, LAYOUT_ACTIVITYINTEGRALGOODSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_list, LAYOUT_ACTIVITYINTEGRALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_order_list, LAYOUT_ACTIVITYINTEGRALORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_history_detail, LAYOUT_ACTIVITYINVOICEHISTORYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
        // The key is the int that the build generates in R for the resource name, and the value is
        // the hand-written index. A renamed layout file therefore changes the key through R
        // without touching the index, but the tag literal in the matching case still names the old
        // resource until it is edited.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_click_common, LAYOUT_ACTIVITYMSGCLICKCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_msg, LAYOUT_ACTIVITYMYMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_msg_repeated, LAYOUT_ACTIVITYMYMSGREPEATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_msg_send_out, LAYOUT_ACTIVITYMYMSGSENDOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_year_detail, LAYOUT_ACTIVITYNEWYEARDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_msg, LAYOUT_ACTIVITYNOTICEMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offset, LAYOUT_ACTIVITYOFFSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offset_progress, LAYOUT_ACTIVITYOFFSETPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overdue_detail, LAYOUT_ACTIVITYOVERDUEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overdue_list, LAYOUT_ACTIVITYOVERDUELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_detail, LAYOUT_ACTIVITYPAYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_notice_detail, LAYOUT_ACTIVITYPAYNOTICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_notice_list, LAYOUT_ACTIVITYPAYNOTICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_notice_pdf, LAYOUT_ACTIVITYPAYNOTICEPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_type1, LAYOUT_ACTIVITYPAYTYPE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_type2, LAYOUT_ACTIVITYPAYTYPE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect, LAYOUT_ACTIVITYPERFECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_list, LAYOUT_ACTIVITYPERFECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_perfect, LAYOUT_ACTIVITYPERFECTPERFECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_list, LAYOUT_ACTIVITYPOLICYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_polocy_detail, LAYOUT_ACTIVITYPOLOCYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quota, LAYOUT_ACTIVITYQUOTA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quota_detail, LAYOUT_ACTIVITYQUOTADETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remit, LAYOUT_ACTIVITYREMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remit_point, LAYOUT_ACTIVITYREMITPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remit_record, LAYOUT_ACTIVITYREMITRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_help_list, LAYOUT_ACTIVITYSAFEHELPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_pdf, LAYOUT_ACTIVITYSAFEPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_detail, LAYOUT_ACTIVITYSCHEDULEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_news, LAYOUT_ACTIVITYSEARCHNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle, LAYOUT_ACTIVITYSETTLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_apply_record, LAYOUT_ACTIVITYSETTLEAPPLYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_mail_address, LAYOUT_ACTIVITYSETTLEMAILADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_pdf, LAYOUT_ACTIVITYSETTLEPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_detail, LAYOUT_ACTIVITYVERSIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_city, LAYOUT_ACTIVITYWEATHERCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_detail, LAYOUT_ACTIVITYWEATHERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog__apply_paper_state, LAYOUT_DIALOGAPPLYPAPERSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_perfect, LAYOUT_DIALOGADDPERFECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply, LAYOUT_DIALOGAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_paper_request, LAYOUT_DIALOGAPPLYPAPERREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_product, LAYOUT_DIALOGAPPLYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_birth, LAYOUT_DIALOGBIRTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_invite_tip, LAYOUT_DIALOGCENTERINVITETIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_just_tip, LAYOUT_DIALOGCENTERJUSTTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_repeated, LAYOUT_DIALOGCENTERREPEATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_tip, LAYOUT_DIALOGCENTERTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_eamil, LAYOUT_DIALOGEAMIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insurance_notification, LAYOUT_DIALOGINSURANCENOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral_no, LAYOUT_DIALOGINTEGRALNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral_success, LAYOUT_DIALOGINTEGRALSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_ver, LAYOUT_DIALOGLOGINVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_year, LAYOUT_DIALOGNEWYEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_msg, LAYOUT_DIALOGONEMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_msg_no_title, LAYOUT_DIALOGONEMSGNOTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone, LAYOUT_DIALOGPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_upload, LAYOUT_DIALOGPICUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_set, LAYOUT_DIALOGSEXSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_edition, LAYOUT_DIALOGUPDATEEDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_progress, LAYOUT_DIALOGUPDATEPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_list, LAYOUT_FRAGMENTBILLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_arrears, LAYOUT_FRAGMENTBUSINESSARREARS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_index, LAYOUT_FRAGMENTBUSINESSINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_revision, LAYOUT_FRAGMENTBUSINESSREVISION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_tourist, LAYOUT_FRAGMENTBUSINESSTOURIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center, LAYOUT_FRAGMENTCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_list, LAYOUT_FRAGMENTHELPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_index, LAYOUT_FRAGMENTHOMEINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_index, LAYOUT_FRAGMENTMINEINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_list, LAYOUT_FRAGMENTPOLICYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adjust_all, LAYOUT_ITEMADJUSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adjust_com, LAYOUT_ITEMADJUSTCOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_list, LAYOUT_ITEMBILLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_user_type, LAYOUT_ITEMCHANGEUSERTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_function, LAYOUT_ITEMCOMMONFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_list, LAYOUT_ITEMCONTRACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head, LAYOUT_ITEMHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral, LAYOUT_ITEMINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_detail, LAYOUT_ITEMINVOICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_history_detail, LAYOUT_ITEMINVOICEHISTORYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_history_detail2, LAYOUT_ITEMINVOICEHISTORYDETAIL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics, LAYOUT_ITEMLOGISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overdue, LAYOUT_ITEMOVERDUE);
        // The resource name here has an underscore before the 2, unlike
        // item_invoice_history_detail2 a few entries above. Each put has to use the R field for
        // the exact resource name, because R mirrors the file name and does not normalise it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overdue_2, LAYOUT_ITEMOVERDUE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_perfect_list, LAYOUT_ITEMPERFECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy, LAYOUT_ITEMPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy_terms, LAYOUT_ITEMPOLICYTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remit_record, LAYOUT_ITEMREMITRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_detail, LAYOUT_ITEMSCHEDULEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_detail2, LAYOUT_ITEMSCHEDULEDETAIL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_news, LAYOUT_ITEMSEARCHNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_air_quality, LAYOUT_LAYOUTAIRQUALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendarview, LAYOUT_LAYOUTCALENDARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cl_cooperate, LAYOUT_LAYOUTCLCOOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_type, LAYOUT_LAYOUTNEWSTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_type, LAYOUT_LAYOUTPAYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_person_pone, LAYOUT_LAYOUTPERSONPONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_content, LAYOUT_LAYOUTWEATHERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_day, LAYOUT_LAYOUTWEATHERDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_estimate, LAYOUT_LAYOUTWEATHERESTIMATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_hour, LAYOUT_LAYOUTWEATHERHOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_function, LAYOUT_PAGEFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_consult, LAYOUT_VIEWEMPTYCONSULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_contract_list, LAYOUT_VIEWEMPTYCONTRACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_integral, LAYOUT_VIEWEMPTYINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_invoice, LAYOUT_VIEWEMPTYINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_msg, LAYOUT_VIEWEMPTYMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_offset, LAYOUT_VIEWEMPTYOFFSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_payment, LAYOUT_VIEWEMPTYPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_progress, LAYOUT_VIEWEMPTYPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_remit_record_list, LAYOUT_VIEWEMPTYREMITRECORDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_settle, LAYOUT_VIEWEMPTYSETTLE);
        // Adding a layout takes three matching edits: a constant with an unused index, a put here,
        // and a case in the helper selected by (index - 1) / 50. A put without a case makes
        // getDataBinder return null for that layout. A case without a put is never reached,
        // because the lookup returns 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code, LAYOUT_ACTIVITYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_sign, LAYOUT_ACTIVITYWEBSIGN);
        // The indices jump from 175 to 180 here. Nothing needs them to be contiguous, because the
        // lookup goes by key and each switch matches the exact value. The gap 182 to 190 simply
        // has no entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_set, LAYOUT_ACTIVITYWEATHERSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_set_title, LAYOUT_LAYOUTWEATHERSETTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_invoice, LAYOUT_ACTIVITYNEWINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoice_title, LAYOUT_LAYOUTINVOICETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_invoice_detail, LAYOUT_NEWINVOICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_show_invoice, LAYOUT_NEWSHOWINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_invoice_title, LAYOUT_LAYOUTSHOWINVOICETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_detail, LAYOUT_ACTIVITYSEARCHDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_empty, LAYOUT_VIEWSEARCHEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_function_guide, LAYOUT_ACTIVITYFUNCTIONGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
        // These four puts come last but carry indices 176 to 179. The table is ordered by layout
        // id and not by index or insertion order, so their position here has no effect.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_month, LAYOUT_LAYOUTCALENDARMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_scheme, LAYOUT_ACTIVITYNEWSCHEME);
        // After this put the table holds 190 entries, eleven more than the 179 passed to its
        // constructor. SparseIntArray enlarges its arrays as keys are added, so that number only
        // sets the first allocation and puts no limit on the entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_calendar, LAYOUT_FRAGMENTHOMECALENDAR);
    }

    /**
     * Builds the binding for indices 1 to 50. Only getDataBinder calls it, after it has checked
     * that the tag is not null. Each case compares the tag with the one literal for its layout and
     * either returns a new binding made from component and view or throws. An index without a case
     * here falls out of the switch and gets null.
     */
    private final ViewDataBinding bindLayoutsFirst(DataBindingComponent component, View view, int localizedLayoutId,
                                                   Object tag) {
        // Case labels are compile-time constants and must be distinct within one switch. If two
        // constants with the same value were both placed here, compilation would fail instead of
        // one case silently hiding the other.
        switch (localizedLayoutId) {
            // Every case in the four helpers has the same shape: check the tag, construct one
            // binding class, or throw. Only three things vary: the constant, the tag literal and
            // the class. Example: a view tagged "layout/activity_main_0" passed with the
            // act_safe_center id fails the check and throws with that tag in the message.
            case LAYOUT_ACTSAFECENTER: {
                // equals is called on the literal, not on the tag. A tag of any other type, such
                // as an Integer, simply compares unequal and leads to the throw instead of a
                // ClassCastException. Null never reaches this point, because getDataBinder rejects
                // it first.
                if ("layout/act_safe_center_0".equals(tag)) {
                    // A new binding object is built on every call, and nothing is cached. Two
                    // calls for the same view and layout id therefore return two distinct objects,
                    // and keeping exactly one binding per view is up to the caller.
                    return new SafeCenterBinding(component, view);
                }
                // IllegalArgumentException is unchecked, and nothing in this class catches it, so
                // it propagates straight out of getDataBinder to the code that asked for the
                // binding. The message names the layout and the tag actually found.
                throw new IllegalArgumentException("The tag for act_safe_center is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADJUSTFUNCTION: {
                if ("layout/activity_adjust_function_0".equals(tag)) {
                    // Only this case and the ones for 180, 181 and 191 to 195 name the class in
                    // full. Either form builds the same class, so an import could replace the
                    // qualified name without changing behaviour.
                    return new com.obdanor.customerservice.binding.AdjustFunBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_adjust_function is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPLICATIONRECORD: {
                if ("layout/activity_application_record_0".equals(tag)) {
                    return new RefreshRecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_application_record is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPLICATIONRECORD2: {
                if ("layout/activity_application_record2_0".equals(tag)) {
                    // activity_application_record2 is bound with ApplicationListBinding. A
                    // different class, ApplicationItemBinding, is built for
                    // item_invoice_history_detail2 in bindLayoutsThird, so the similar names do
                    // not mean the two layouts share a binding.
                    return new ApplicationListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_application_record2 is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPLICATIONRECORD3: {
                if ("layout/activity_application_record3_0".equals(tag)) {
                    return new ActivityApplicationRecord3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_application_record3 is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPLY: {
                if ("layout/activity_apply_0".equals(tag)) {
                    return new ApplyFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPLYPRODUCT: {
                if ("layout/activity_apply_product_0".equals(tag)) {
                    // activity_apply and activity_apply_product use unrelated classes,
                    // ApplyFormBinding and RemitFormBinding. Which class serves which layout is
                    // fixed only by these case bodies and cannot be read from the resource names.
                    return new RemitFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_product is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPROVEDETAIL: {
                if ("layout/activity_approve_detail_0".equals(tag)) {
                    return new ActivityApproveDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_approve_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPROVEPROGRESS: {
                if ("layout/activity_approve_progress_0".equals(tag)) {
                    return new ActivityApproveProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_approve_progress is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBEFOREPAY: {
                if ("layout/activity_before_pay_0".equals(tag)) {
                    return new ActivityBeforePayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_before_pay is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBILL: {
                if ("layout/activity_bill_0".equals(tag)) {
                    return new ActivityBillBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBILLYQLIST: {
                if ("layout/activity_bill_yq_list_0".equals(tag)) {
                    return new ActivityBillYqListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bill_yq_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCHANGETYPE: {
                if ("layout/activity_change_type_0".equals(tag)) {
                    return new ActivityChangeTypeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_type is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCONSULTPROGRESS: {
                if ("layout/activity_consult_progress_0".equals(tag)) {
                    return new ConsultProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_consult_progress is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCONSUTLTLIST: {
                if ("layout/activity_consutlt_list_0".equals(tag)) {
                    // The class here is RemindBindingImpl, and the tag literal keeps the
                    // resource's "consutlt" spelling. A view inflated from a file spelled
                    // differently would carry a different tag and be rejected.
                    return new RemindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_consutlt_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCONTRACTBACK: {
                if ("layout/activity_contract_back_0".equals(tag)) {
                    // activity_contract_back uses FeedbackBindingImpl, while activity_feedback
                    // uses FeedbackBinding2 a few cases below. These are two separate classes with
                    // different field sets, so building one for the other's layout would leave
                    // views unbound.
                    return new FeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contract_back is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCONTRACTDETAIL: {
                if ("layout/activity_contract_detail_0".equals(tag)) {
                    // activity_contract_detail is bound with PdfDetailBindingImpl. The class
                    // ContractDetailBindingImpl belongs to fragment_bill_list in bindLayoutsThird,
                    // so the class names do not line up with the layout names here.
                    return new PdfDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCONTRACTFILEPROGRESS: {
                if ("layout/activity_contract_file_progress_0".equals(tag)) {
                    return new ContractProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contract_file_progress is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDETAILBANNER: {
                if ("layout/activity_detail_banner_0".equals(tag)) {
                    return new NoticeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_detail_banner is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDETAILBIRTH: {
                if ("layout/activity_detail_birth_0".equals(tag)) {
                    return new BirthDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_detail_birth is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDETAILGIFT: {
                if ("layout/activity_detail_gift_0".equals(tag)) {
                    // activity_detail_gift uses GiftBindingImpl. GiftCardBinding, a different
                    // class, is built for item_invoice_history_detail in bindLayoutsThird.
                    return new GiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_detail_gift is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDETAILNEWS: {
                if ("layout/activity_detail_news_0".equals(tag)) {
                    return new NoticeContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_detail_news is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFEEDBACK: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FeedbackBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYGUIDE: {
                if ("layout/activity_guide_0".equals(tag)) {
                    return new BannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYHELPLIST: {
                if ("layout/activity_help_list_0".equals(tag)) {
                    // activity_help_list uses HomeBinding2. The names HomeBindingImpl and
                    // HomeBinding4 belong to fragment_business_index and fragment_home, so there
                    // are three separate "Home" classes tied to three unrelated layouts.
                    return new HomeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYHISTORYVERSION: {
                if ("layout/activity_history_version_0".equals(tag)) {
                    // activity_history_version is bound with RefreshListBinding, while
                    // activity_pay_notice_list in the second helper uses RefreshListBindingImpl.
                    // The two differ only by the suffix and are not interchangeable.
                    return new RefreshListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_history_version is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINTEGRAL: {
                if ("layout/activity_integral_0".equals(tag)) {
                    // activity_integral uses IntegralBinding, and activity_shop in
                    // bindLayoutsSecond uses IntegralBinding2. Each case must keep its own class.
                    return new IntegralBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINTEGRALBACK: {
                if ("layout/activity_integral_back_0".equals(tag)) {
                    return new FeedbackTipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_back is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINTEGRALEXCHANGELIST: {
                if ("layout/activity_integral_exchange_list_0".equals(tag)) {
                    return new MessageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_exchange_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINTEGRALGOODSDETAIL: {
                if ("layout/activity_integral_goods_detail_0".equals(tag)) {
                    // activity_integral_goods_detail uses WebDetailBinding, while activity_web
                    // uses WebDetailBinding2. The digit separates two distinct generated classes.
                    return new WebDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_goods_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINTEGRALLIST: {
                if ("layout/activity_integral_list_0".equals(tag)) {
                    return new TopListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINTEGRALORDERLIST: {
                if ("layout/activity_integral_order_list_0".equals(tag)) {
                    return new OrderFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_order_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINVOICE: {
                if ("layout/activity_invoice_0".equals(tag)) {
                    return new ActivityInvoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINVOICEDETAIL: {
                if ("layout/activity_invoice_detail_0".equals(tag)) {
                    return new ActivityInvoiceDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINVOICEHISTORYDETAIL: {
                if ("layout/activity_invoice_history_detail_0".equals(tag)) {
                    return new ActivityInvoiceHistoryDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_history_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYLOGIN2: {
                if ("layout/activity_login2_0".equals(tag)) {
                    return new ActivityLogin2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYLOGISTICS: {
                if ("layout/activity_logistics_0".equals(tag)) {
                    return new ActivityLogisticsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMSGCLICKCOMMON: {
                if ("layout/activity_msg_click_common_0".equals(tag)) {
                    return new ActivityMsgClickCommonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msg_click_common is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMYMSG: {
                if ("layout/activity_my_msg_0".equals(tag)) {
                    return new ActivityMyMsgBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_msg is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMYMSGREPEATED: {
                if ("layout/activity_my_msg_repeated_0".equals(tag)) {
                    return new ActivityMyMsgRepeatedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_msg_repeated is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMYMSGSENDOUT: {
                if ("layout/activity_my_msg_send_out_0".equals(tag)) {
                    return new ActivityMyMsgSendOutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_msg_send_out is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNEWYEARDETAIL: {
                if ("layout/activity_new_year_detail_0".equals(tag)) {
                    return new ActivityNewYearDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_year_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNEWSLIST: {
                if ("layout/activity_news_list_0".equals(tag)) {
                    return new TabViewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNOTICEMSG: {
                if ("layout/activity_notice_msg_0".equals(tag)) {
                    // activity_notice_msg uses SingleTextBindingImpl, and item_schedule_detail2
                    // uses SingleTextBinding2. The similar names come from separate classes.
                    return new SingleTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice_msg is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYOFFSET: {
                if ("layout/activity_offset_0".equals(tag)) {
                    return new RefreshOffsetRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_offset is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYOFFSETPROGRESS: {
                if ("layout/activity_offset_progress_0".equals(tag)) {
                    return new FrameRefreshRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_offset_progress is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYOVERDUEDETAIL: {
                if ("layout/activity_overdue_detail_0".equals(tag)) {
                    return new TextLinearRefreshBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_overdue_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYOVERDUELIST: {
                if ("layout/activity_overdue_list_0".equals(tag)) {
                    // activity_overdue_list is bound with ContractListBindingImpl.
                    // ContractListBinding2, used for item_overdue in the third helper, is a
                    // different class.
                    return new ContractListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_overdue_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPAYDETAIL: {
                if ("layout/activity_pay_detail_0".equals(tag)) {
                    // activity_pay_detail uses TwoTextBindingImpl, while fragment_business_tourist
                    // uses TwoTextBindingImpl2. This is the last case of the first block, matching
                    // index 50.
                    return new TwoTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_detail is invalid. Received: " + tag);
            }
        }
        // Reached only for an index between 1 and 50 that has no case. getDataBinder sends only
        // that range here, and each index in it has a case, so with the present constants the
        // switch always returns or throws first.
        return null;
    }

    /**
     * Builds the binding for indices 51 to 100, in the same way as bindLayoutsFirst. It relies on
     * the caller's null check of the tag and returns null only for an index in this range without
     * a case.
     */
    private final ViewDataBinding bindLayoutsSecond(DataBindingComponent component, View view, int localizedLayoutId,
                                                    Object tag) {
        // All fifty indices from 51 to 100 have a case here. A constant moved into this range
        // without a case added would return null at the end of the method.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYPAYNOTICEDETAIL: {
                if ("layout/activity_pay_notice_detail_0".equals(tag)) {
                    return new DownloadPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_notice_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPAYNOTICELIST: {
                if ("layout/activity_pay_notice_list_0".equals(tag)) {
                    return new RefreshListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_notice_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPAYNOTICEPDF: {
                if ("layout/activity_pay_notice_pdf_0".equals(tag)) {
                    return new WebPdfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_notice_pdf is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPAYTYPE1: {
                if ("layout/activity_pay_type1_0".equals(tag)) {
                    return new BankCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_type1 is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPAYTYPE2: {
                if ("layout/activity_pay_type2_0".equals(tag)) {
                    return new CheckingAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_type2 is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPDF: {
                if ("layout/activity_pdf_0".equals(tag)) {
                    return new PdfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPERFECT: {
                if ("layout/activity_perfect_0".equals(tag)) {
                    // activity_perfect uses CustomerInfoBindingImpl, and dialog_add_perfect
                    // further down uses CustomerInfoBinding. These are two separate classes, so a
                    // change to either case must not borrow the other's class.
                    return new CustomerInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_perfect is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPERFECTLIST: {
                if ("layout/activity_perfect_list_0".equals(tag)) {
                    return new RecordListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_perfect_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPERFECTPERFECT: {
                if ("layout/activity_perfect_perfect_0".equals(tag)) {
                    return new TwoColumnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_perfect_perfect is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPOLICYLIST: {
                if ("layout/activity_policy_list_0".equals(tag)) {
                    return new SliderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_policy_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPOLOCYDETAIL: {
                if ("layout/activity_polocy_detail_0".equals(tag)) {
                    return new InsuranceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_polocy_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPRODUCTDETAIL: {
                if ("layout/activity_product_detail_0".equals(tag)) {
                    // activity_product_detail is bound with CustomerEditBindingImpl, while
                    // ProductDetailBindingImpl is built for activity_quota_detail two cases below.
                    // The class names cross over the layout names.
                    return new CustomerEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYQUOTA: {
                if ("layout/activity_quota_0".equals(tag)) {
                    return new ProductHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_quota is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYQUOTADETAIL: {
                if ("layout/activity_quota_detail_0".equals(tag)) {
                    return new ProductDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_quota_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYREMIT: {
                if ("layout/activity_remit_0".equals(tag)) {
                    return new ActivityRemitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_remit is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYREMITPOINT: {
                if ("layout/activity_remit_point_0".equals(tag)) {
                    return new ActivityRemitPointBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_remit_point is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYREMITRECORD: {
                if ("layout/activity_remit_record_0".equals(tag)) {
                    return new ActivityRemitRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_remit_record is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSAFEHELPLIST: {
                if ("layout/activity_safe_help_list_0".equals(tag)) {
                    return new ActivitySafeHelpListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_safe_help_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSAFEPDF: {
                if ("layout/activity_safe_pdf_0".equals(tag)) {
                    return new ActivitySafePdfBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_safe_pdf is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSCHEDULE: {
                if ("layout/activity_schedule_0".equals(tag)) {
                    return new ActivityScheduleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSCHEDULEDETAIL: {
                if ("layout/activity_schedule_detail_0".equals(tag)) {
                    return new ActivityScheduleDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_schedule_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSEARCHNEWS: {
                if ("layout/activity_search_news_0".equals(tag)) {
                    return new ActivitySearchNewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_news is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSET: {
                if ("layout/activity_set_0".equals(tag)) {
                    return new ActivitySetBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTLE: {
                if ("layout/activity_settle_0".equals(tag)) {
                    return new ActivitySettleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settle is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTLEAPPLYRECORD: {
                if ("layout/activity_settle_apply_record_0".equals(tag)) {
                    return new ActivitySettleApplyRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settle_apply_record is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTLEMAILADDRESS: {
                if ("layout/activity_settle_mail_address_0".equals(tag)) {
                    return new MailContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settle_mail_address is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTLEPDF: {
                if ("layout/activity_settle_pdf_0".equals(tag)) {
                    return new PdfSettleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settle_pdf is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSHOP: {
                if ("layout/activity_shop_0".equals(tag)) {
                    return new IntegralBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSTART: {
                if ("layout/activity_start_0".equals(tag)) {
                    return new LauncherIconBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTEXT: {
                if ("layout/activity_text_0".equals(tag)) {
                    return new ContentTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVERSION: {
                if ("layout/activity_version_0".equals(tag)) {
                    return new VersionInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVERSIONDETAIL: {
                if ("layout/activity_version_detail_0".equals(tag)) {
                    return new CloseContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_version_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWEATHERCITY: {
                if ("layout/activity_weather_city_0".equals(tag)) {
                    return new CitySearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_city is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWEATHERDETAIL: {
                if ("layout/activity_weather_detail_0".equals(tag)) {
                    return new WeatherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWEB: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new WebDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ProgressWebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGAPPLYPAPERSTATE: {
                // The literal keeps the double underscore of dialog__apply_paper_state. A tag with
                // a single underscore would not match and would throw, so the literal has to
                // follow the resource name exactly.
                if ("layout/dialog__apply_paper_state_0".equals(tag)) {
                    return new PaperDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog__apply_paper_state is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGADDPERFECT: {
                if ("layout/dialog_add_perfect_0".equals(tag)) {
                    return new CustomerInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_add_perfect is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGAPPLY: {
                if ("layout/dialog_apply_0".equals(tag)) {
                    return new CheckDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_apply is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGAPPLYPAPERREQUEST: {
                if ("layout/dialog_apply_paper_request_0".equals(tag)) {
                    return new MailDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_apply_paper_request is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGAPPLYPRODUCT: {
                if ("layout/dialog_apply_product_0".equals(tag)) {
                    return new MsgDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_apply_product is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGBIRTH: {
                if ("layout/dialog_birth_0".equals(tag)) {
                    return new BirthDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_birth is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCENTERINVITETIP: {
                if ("layout/dialog_center_invite_tip_0".equals(tag)) {
                    return new CancelSureDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_center_invite_tip is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCENTERJUSTTIP: {
                if ("layout/dialog_center_just_tip_0".equals(tag)) {
                    return new LineDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_center_just_tip is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCENTERREPEATED: {
                if ("layout/dialog_center_repeated_0".equals(tag)) {
                    return new CloseSureBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_center_repeated is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCENTERTIP: {
                if ("layout/dialog_center_tip_0".equals(tag)) {
                    return new DialogCenterTipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_center_tip is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGEAMIL: {
                if ("layout/dialog_eamil_0".equals(tag)) {
                    // The tag literal uses "eamil" as in the resource name. The constant, the put
                    // and this literal all carry the same spelling, so all three change together
                    // if the file is renamed.
                    return new DialogEamilBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_eamil is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGINSURANCENOTIFICATION: {
                if ("layout/dialog_insurance_notification_0".equals(tag)) {
                    return new DialogInsuranceNotificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_insurance_notification is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGINTEGRALNO: {
                if ("layout/dialog_integral_no_0".equals(tag)) {
                    return new DialogIntegralNoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_integral_no is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGINTEGRALSUCCESS: {
                if ("layout/dialog_integral_success_0".equals(tag)) {
                    return new DialogIntegralSuccessBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_integral_success is invalid. Received: " + tag);
            }
        }
        // Reached only for an index between 51 and 100 that has no case. With the present
        // constants none exists, so the switch above returns or throws for every index it
        // receives.
        return null;
    }

    /**
     * Builds the binding for indices 101 to 150 and follows the same rules as the other helpers:
     * one literal per layout, a new object per call, IllegalArgumentException on a mismatch, and
     * null for an index with no case.
     */
    private final ViewDataBinding bindLayoutsThird(DataBindingComponent component, View view, int localizedLayoutId,
                                                   Object tag) {
        // Fifty cases cover 101 to 150 without a gap. Case order follows the index values, but
        // matching depends only on the labels.
        switch (localizedLayoutId) {
            case LAYOUT_DIALOGLOGINVER: {
                if ("layout/dialog_login_ver_0".equals(tag)) {
                    return new DialogLoginVerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login_ver is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGNEWYEAR: {
                if ("layout/dialog_new_year_0".equals(tag)) {
                    return new DialogNewYearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_year is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGONEMSG: {
                if ("layout/dialog_one_msg_0".equals(tag)) {
                    return new DialogOneMsgBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_one_msg is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGONEMSGNOTITLE: {
                if ("layout/dialog_one_msg_no_title_0".equals(tag)) {
                    return new DialogOneMsgNoTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_one_msg_no_title is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGPAY: {
                if ("layout/dialog_pay_0".equals(tag)) {
                    return new DialogPayBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGPERMISSION: {
                if ("layout/dialog_permission_0".equals(tag)) {
                    return new DialogPermissionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGPHONE: {
                if ("layout/dialog_phone_0".equals(tag)) {
                    return new DialogPhoneBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_phone is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGPICUPLOAD: {
                if ("layout/dialog_pic_upload_0".equals(tag)) {
                    return new ButtonBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pic_upload is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGSEXSET: {
                if ("layout/dialog_sex_set_0".equals(tag)) {
                    return new TextTripleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sex_set is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGUPDATEEDITION: {
                if ("layout/dialog_update_edition_0".equals(tag)) {
                    return new UpdateDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update_edition is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGUPDATEPROGRESS: {
                if ("layout/dialog_update_progress_0".equals(tag)) {
                    return new UpdateDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update_progress is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBILLLIST: {
                if ("layout/fragment_bill_list_0".equals(tag)) {
                    return new ContractDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bill_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBUSINESSARREARS: {
                if ("layout/fragment_business_arrears_0".equals(tag)) {
                    return new PlainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_business_arrears is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBUSINESSINDEX: {
                if ("layout/fragment_business_index_0".equals(tag)) {
                    // fragment_business_index uses HomeBindingImpl, and fragment_home two cases
                    // below uses HomeBinding4. Neither shares a class with activity_help_list,
                    // which uses HomeBinding2.
                    return new HomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_business_index is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBUSINESSREVISION: {
                if ("layout/fragment_business_revision_0".equals(tag)) {
                    return new BillListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_business_revision is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBUSINESSTOURIST: {
                if ("layout/fragment_business_tourist_0".equals(tag)) {
                    return new TwoTextBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_business_tourist is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCENTER: {
                if ("layout/fragment_center_0".equals(tag)) {
                    return new FrameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_center is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHELPLIST: {
                if ("layout/fragment_help_list_0".equals(tag)) {
                    // fragment_help_list uses RecyclerRefreshBinding2, whose words are in the
                    // opposite order to RefreshRecyclerBinding2 for activity_application_record.
                    // They are separate classes.
                    return new RecyclerRefreshBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_help_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHOMEINDEX: {
                if ("layout/fragment_home_index_0".equals(tag)) {
                    return new HomeBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_index is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMINEINDEX: {
                if ("layout/fragment_mine_index_0".equals(tag)) {
                    return new MineHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_index is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNEWSLIST: {
                if ("layout/fragment_news_list_0".equals(tag)) {
                    return new RecyclerRefreshPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPOLICYLIST: {
                if ("layout/fragment_policy_list_0".equals(tag)) {
                    // fragment_policy_list uses RecyclerRefreshListBinding, while
                    // fragment_news_list just above uses RecyclerRefreshPageBinding. The last word
                    // separates two distinct classes.
                    return new RecyclerRefreshListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_policy_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMADJUSTALL: {
                if ("layout/item_adjust_all_0".equals(tag)) {
                    return new AdjustAllItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_adjust_all is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMADJUSTCOM: {
                if ("layout/item_adjust_com_0".equals(tag)) {
                    return new AdjustComItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_adjust_com is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMBILL: {
                if ("layout/item_bill_0".equals(tag)) {
                    return new RepaymentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMBILLLIST: {
                if ("layout/item_bill_list_0".equals(tag)) {
                    return new ContractBillBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCHANGEUSERTYPE: {
                if ("layout/item_change_user_type_0".equals(tag)) {
                    return new TypeChooseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_change_user_type is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCOMMONFUNCTION: {
                if ("layout/item_common_function_0".equals(tag)) {
                    return new CommonFunctionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_common_function is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCONTRACTLIST: {
                if ("layout/item_contract_list_0".equals(tag)) {
                    return new ContractCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_contract_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGOODS: {
                if ("layout/item_goods_0".equals(tag)) {
                    return new GoodsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHEAD: {
                if ("layout/item_head_0".equals(tag)) {
                    return new AvatarSelectItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_head is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHELP: {
                if ("layout/item_help_0".equals(tag)) {
                    return new RegionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMINTEGRAL: {
                if ("layout/item_integral_0".equals(tag)) {
                    return new PointsRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMINVOICE: {
                if ("layout/item_invoice_0".equals(tag)) {
                    // item_invoice is bound with BillListItemBinding and item_invoice_detail with
                    // BillDetailBinding. Meanwhile item_bill_list uses ContractBillBinding and
                    // fragment_business_revision uses BillListBindingImpl, so the word "bill" in a
                    // class name says nothing about which layout it serves.
                    return new BillListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMINVOICEDETAIL: {
                if ("layout/item_invoice_detail_0".equals(tag)) {
                    return new BillDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMINVOICEHISTORYDETAIL: {
                if ("layout/item_invoice_history_detail_0".equals(tag)) {
                    return new GiftCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice_history_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMINVOICEHISTORYDETAIL2: {
                if ("layout/item_invoice_history_detail2_0".equals(tag)) {
                    // item_invoice_history_detail2 uses ApplicationItemBinding, a class distinct
                    // from GiftCardBinding for item_invoice_history_detail just above. The digit
                    // in the resource name is all that separates their tags.
                    return new ApplicationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice_history_detail2 is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMLOGISTICS: {
                if ("layout/item_logistics_0".equals(tag)) {
                    return new AcceptTimeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMSG: {
                if ("layout/item_msg_0".equals(tag)) {
                    return new MsgContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMOVERDUE: {
                if ("layout/item_overdue_0".equals(tag)) {
                    return new ContractListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_overdue is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMOVERDUE2: {
                if ("layout/item_overdue_2_0".equals(tag)) {
                    // The tag literal keeps the underscore before the 2, as in the resource name
                    // item_overdue_2. The constant it belongs to does not show that underscore.
                    return new OverdueInterestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_overdue_2 is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPERFECTLIST: {
                if ("layout/item_perfect_list_0".equals(tag)) {
                    return new CustomerContactBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_perfect_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPOLICY: {
                if ("layout/item_policy_0".equals(tag)) {
                    return new InsuranceButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_policy is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPOLICYTERMS: {
                if ("layout/item_policy_terms_0".equals(tag)) {
                    return new SimpleRootBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_policy_terms is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRECORD: {
                if ("layout/item_record_0".equals(tag)) {
                    return new PhoneDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMREMITRECORD: {
                if ("layout/item_remit_record_0".equals(tag)) {
                    return new RemitPictureBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_remit_record is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSCHEDULE: {
                if ("layout/item_schedule_0".equals(tag)) {
                    return new InsuranceInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSCHEDULEDETAIL: {
                if ("layout/item_schedule_detail_0".equals(tag)) {
                    return new ProgressRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSCHEDULEDETAIL2: {
                if ("layout/item_schedule_detail2_0".equals(tag)) {
                    return new SingleTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule_detail2 is invalid. Received: " + tag);
            }
        }
        // Reached only for an index between 101 and 150 without a case. None exists at present, so
        // every index sent here returns a binding or throws.
        return null;
    }

    /**
     * Builds the binding for local indices 151 to 179. Indices 180 to 200 would also be sent here,
     * but they have no case and fall through to the null return.
     */
    private final ViewDataBinding bindLayoutsFourth(DataBindingComponent component, View view, int localizedLayoutId,
                                                    Object tag) {
        // Cases cover 151 to 181 and 191 to 199, but the labels are not in numeric order: 180 to
        // 199 come before 176 to 179. A switch matches by value, so only the set of labels
        // matters, not their order.
        switch (localizedLayoutId) {
            case LAYOUT_ITEMSEARCHNEWS: {
                if ("layout/item_search_news_0".equals(tag)) {
                    return new TitleContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_news is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTAIRQUALITY: {
                if ("layout/layout_air_quality_0".equals(tag)) {
                    return new AirQualityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_air_quality is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTCALENDARVIEW: {
                if ("layout/layout_calendarview_0".equals(tag)) {
                    return new CalendarPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendarview is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTCLCOOPERATE: {
                if ("layout/layout_cl_cooperate_0".equals(tag)) {
                    return new RepaymentSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cl_cooperate is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTNEWSTYPE: {
                if ("layout/layout_news_type_0".equals(tag)) {
                    return new TypeMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_news_type is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTPAYTYPE: {
                if ("layout/layout_pay_type_0".equals(tag)) {
                    return new ContractInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pay_type is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTPERSONPONE: {
                if ("layout/layout_person_pone_0".equals(tag)) {
                    // The tag literal keeps the "pone" spelling of layout_person_pone. The binding
                    // built is PersonCardBinding.
                    return new PersonCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_person_pone is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWEATHERCONTENT: {
                if ("layout/layout_weather_content_0".equals(tag)) {
                    return new WeatherDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_weather_content is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWEATHERDAY: {
                if ("layout/layout_weather_day_0".equals(tag)) {
                    return new WeatherTenDayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_weather_day is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWEATHERESTIMATE: {
                if ("layout/layout_weather_estimate_0".equals(tag)) {
                    return new WeatherForecastBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_weather_estimate is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWEATHERHOUR: {
                if ("layout/layout_weather_hour_0".equals(tag)) {
                    return new SunWeatherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_weather_hour is invalid. Received: " + tag);
            }
            case LAYOUT_PAGEFUNCTION: {
                if ("layout/page_function_0".equals(tag)) {
                    return new FunctionPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for page_function is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMPTYCONSULT: {
                if ("layout/view_empty_consult_0".equals(tag)) {
                    return new EmptyLinearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_consult is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMPTYCONTRACTLIST: {
                if ("layout/view_empty_contract_list_0".equals(tag)) {
                    return new PlainLinearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_contract_list is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMPTYINTEGRAL: {
                if ("layout/view_empty_integral_0".equals(tag)) {
                    return new TipsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_integral is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMPTYINVOICE: {
                if ("layout/view_empty_invoice_0".equals(tag)) {
                    return new TipsTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_invoice is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMPTYMSG: {
                if ("layout/view_empty_msg_0".equals(tag)) {
                    return new SimpleLinearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_msg is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMPTYOFFSET: {
                if ("layout/view_empty_offset_0".equals(tag)) {
                    return new BareLinearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_offset is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMPTYPAYMENT: {
                if ("layout/view_empty_payment_0".equals(tag)) {
                    return new PromptBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_payment is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMPTYPROGRESS: {
                if ("layout/view_empty_progress_0".equals(tag)) {
                    return new EmptyContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_progress is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMPTYREMITRECORDLIST: {
                if ("layout/view_empty_remit_record_list_0".equals(tag)) {
                    return new EmptyRemitUploadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_remit_record_list is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMPTYSETTLE: {
                if ("layout/view_empty_settle_0".equals(tag)) {
                    return new ContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_settle is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYABOUTUS: {
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCODE: {
                if ("layout/activity_code_0".equals(tag)) {
                    return new ActivityCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWEBSIGN: {
                if ("layout/activity_web_sign_0".equals(tag)) {
                    return new ActivityWebSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_sign is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWEATHERSET: {
                if ("layout/activity_weather_set_0".equals(tag)) {
                    // Index 180 reaches this helper because (180 - 1) / 50 = 3. The class is named
                    // in full instead of imported, which does not change which class is built.
                    return new com.obdanor.customerservice.binding.WeatherSetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_set is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWEATHERSETTITLE: {
                if ("layout/layout_weather_set_title_0".equals(tag)) {
                    return new com.obdanor.customerservice.binding.LayoutWeatherSetTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_weather_set_title is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNEWINVOICE: {
                if ("layout/activity_new_invoice_0".equals(tag)) {
                    // Index 191 gives (191 - 1) / 50 = 3. Like the other cases from 191 to 195,
                    // this one builds a fully qualified binding class.
                    return new com.obdanor.customerservice.binding.ActivityNewInvoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_invoice is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTINVOICETITLE: {
                if ("layout/layout_invoice_title_0".equals(tag)) {
                    return new com.obdanor.customerservice.binding.LayoutInvoiceTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_invoice_title is invalid. Received: " + tag);
            }
            case LAYOUT_NEWINVOICEDETAIL: {
                if ("layout/new_invoice_detail_0".equals(tag)) {
                    return new com.obdanor.customerservice.binding.NewInvoiceDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for new_invoice_detail is invalid. Received: " + tag);
            }
            case LAYOUT_NEWSHOWINVOICE: {
                if ("layout/new_show_invoice_0".equals(tag)) {
                    return new com.obdanor.customerservice.binding.NewShowInvoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for new_show_invoice is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSHOWINVOICETITLE: {
                if ("layout/layout_show_invoice_title_0".equals(tag)) {
                    return new com.obdanor.customerservice.binding.LayoutShowInvoiceTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_show_invoice_title is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSEARCHDETAIL: {
                if ("layout/activity_search_detail_0".equals(tag)) {
                    return new SearchDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_detail is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSEARCHEMPTY: {
                if ("layout/view_search_empty_0".equals(tag)) {
                    return new ViewSearchEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_search_empty is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFUNCTIONGUIDE: {
                if ("layout/activity_function_guide_0".equals(tag)) {
                    return new FunctionGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_function_guide is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMSGDETAIL: {
                if ("layout/activity_msg_detail_0".equals(tag)) {
                    // The resource activity_msg_detail is bound with ActivityMyMsgDetailBinding,
                    // whose name includes "MyMsg". activity_my_msg itself uses
                    // ActivityMyMsgBinding in bindLayoutsFirst.
                    return new ActivityMyMsgDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCALENDAR: {
                if ("layout/activity_calendar_0".equals(tag)) {
                    // Index 176 is placed after 199 in this switch but is matched in the same way,
                    // because labels are compared by value. (176 - 1) / 50 = 3 is what sends it
                    // here.
                    return new ActivityCalendarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTCALENDARMONTH: {
                if ("layout/layout_calendar_month_0".equals(tag)) {
                    return new LayoutCalendarMonthBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_month is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNEWSCHEME: {
                if ("layout/activity_new_scheme_0".equals(tag)) {
                    return new ActivityNewSchemeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_scheme is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHOMECALENDAR: {
                if ("layout/fragment_home_calendar_0".equals(tag)) {
                    // Index 179 gives (179 - 1) / 50 = 3, and this is the last case in the last
                    // helper.
                    return new FragmentHomeCalendarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_calendar is invalid. Received: " + tag);
            }
        }
        // Reached for an index in this block that has no case, which at present means 182 to 190 and 200.
        return null;
    }

    /**
     * Resolves the binding for a single root view. The lookup runs first and decides everything:
     * an unknown id returns null at once, while a known one leads to the tag check, the block
     * calculation and the helper's tag comparison. Any exception from a helper passes through
     * unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The argument is an R.layout id, not a local index. The table translates it, and
        // SparseIntArray.get returns 0 for an id that was never put, which is why no constant uses
        // 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every stored value is at least 1, so this test separates known ids from unknown ones.
        // For an unknown id the view is never read, so the method returns null even when view is
        // null.
        if(localizedLayoutId > 0) {
            // For a known id the view is used here. A null view therefore throws
            // NullPointerException before the tag check or any helper runs.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag is rejected once here, so each helper can assume a tag exists. The
                // helpers' equals test would also reject null, but with IllegalArgumentException.
                // Callers therefore see RuntimeException for a missing tag and
                // IllegalArgumentException for a wrong one.
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 local layout indices.
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 holds indices 1 to 50. Example: activity_main is 38, and (38 - 1) / 50 =
                // 0.
                case 0: {
                    return bindLayoutsFirst(component, view, localizedLayoutId, tag);
                }
                // Block 1 holds indices 51 to 100. Example: activity_set is 73, and (73 - 1) / 50
                // = 1.
                case 1: {
                    return bindLayoutsSecond(component, view, localizedLayoutId, tag);
                }
                // Block 2 holds indices 101 to 150. Example: item_adjust_all is 124, and (124 - 1)
                // / 50 = 2.
                case 2: {
                    return bindLayoutsThird(component, view, localizedLayoutId, tag);
                }
                // Indices 151 to 200 land here (151 to 181 and 191 to 199 are in use). The highest, 199,
                // gives 198 / 50 = 3. An index of 201 or more matches no case, and the method
                // returns null without any error. A layout added past 200 therefore needs a fifth
                // helper and a case 4 as well as its constant and lookup entry.
                case 3: {
                    // Examples: index 151 gives 150 / 50 = 3, and index 176 gives 175 / 50 = 3.
                    // Both reach the fourth helper although 176 is declared after 199.
                    return bindLayoutsFourth(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unknown layout id, or for a known index whose block has no case in the
        // switch above. Since the highest index is 199, the second situation does not occur with
        // the present table.
        return null;
    }

    /**
     * Handles layouts inflated as several root views. It applies the same lookup and the same tag
     * check, but only to the first view, and then returns null for every layout. No helper is
     * called, so no binding is built here, whether or not the id is known.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard keeps views[0] below in bounds. A null or empty array returns null before the
        // lookup, even for a known layout.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read. Tags on the remaining views are not inspected, so a missing
            // tag on any later view raises no error.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here. For a known layout this method therefore
        // raises an exception only when the first view has no tag.
        return null;
    }

    /**
     * The initial capacity of 2 matches the two mappers added below. The list and the mappers in
     * it are created anew on every call, so no instance is shared between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // This is the mapper from the androidx data binding base adapters library. It is a
        // separate object with its own table, and this class never looks into it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This mapper from another library module resolves that module's layouts. None of its
        // layout ids are in INTERNAL_LAYOUT_ID_LOOKUP, so they reach this class's getDataBinder as
        // unknown ids and return null here.
        result.add(new com.selmeria.library.DataBinderMapperImpl());
        // The returned ArrayList is mutable and owned by the caller. Changes the caller makes to
        // it do not affect later calls, which build a new list.
        return result;
    }
}
