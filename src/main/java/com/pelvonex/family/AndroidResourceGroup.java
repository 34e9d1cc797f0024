/*
 * Translates symbolic resource names into the integer ids that Android generates for this package,
 * so other client code can refer to layouts, views, strings, colors and other resources by name
 * instead of by generated constant. One hand-written map holds that translation; it is filled once
 * per instance as the object is built, and both lookups read it. One lookup returns the raw id for
 * a name. Another turns a name into text by asking the running application's Android context for
 * the string resource behind the id. The string-array lookup uses neither the map nor the
 * platform.
 */
package com.pelvonex.family;

import com.ea.client.android.application.AndroidApplication;
import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.resource.ResourceGroup;
import com.ea.client.common.application.resource.ResourceKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ResourceGroup by consulting the namesToIds map built below. The unqualified R used
 * throughout resolves to the resource class in this same package, since nothing imports another R.
 * The map is complete as soon as the constructor returns, because Java runs field initializers
 * before any instance method can be called. So no setup call is needed before using the lookup
 * methods.
 */
public class AndroidResourceGroup implements ResourceGroup
{

    /**
     * Returns the generated id for a name of any resource kind in the map: attribute, color,
     * drawable, view id, layout, string, style or xml. For example, getResid("login") returns
     * R.layout.login and getResid("loginBtn") returns R.id.loginBtn. The caller decides how to use
     * the id, such as inflating, finding a view or loading a drawable. Matching is exact and
     * case-sensitive on the whole key.
     */
    public int getResid(String resourceId)
    {
        // The map stores Integer objects and the method returns a primitive int, so Java unboxes
        // the result. If the name has no entry, get returns null and the unboxing throws
        // NullPointerException. A caller therefore needs a name that has a put line below; there
        // is no default id.
        return namesToIds.get(resourceId);
    }

    /**
     * Produces the text of a string resource from a ResourceKey. The key's getName() value is
     * looked up in the same map that getResid uses. The resulting id is passed to the
     * application's Context.getString, so the answer comes from the platform's current resource
     * configuration rather than from this class. For example, a key named "TOS_TITLE" maps to
     * R.string.TOS_TITLE, and the text defined for that string is returned.
     */
    public String getResource(ResourceKey resource)
    {
        // The global application object from Bootstrap is cast to AndroidApplication to reach an
        // Android Context. If the running application is another kind, the cast throws
        // ClassCastException. The lookup itself passes through the same Integer-to-int unboxing as
        // getResid, so an unknown name throws NullPointerException before getString is reached.
        // Context.getString resolves string resources, so the keys meant for this path are those
        // in the R.string block below.
        return ((AndroidApplication) Bootstrap.getApplication()).getContext().getString(
                namesToIds.get(resource.getName()));
    }

    /**
     * Answers a string-array request without looking in the map or the platform. The result is a
     * new one-element array holding the key's own name. For example, a key named "PB_STATE_INIT"
     * yields {"PB_STATE_INIT"}, not the localized text of that string.
     */
    public String[] getStringArray(ResourceKey resource)
    {
        return new String[] { resource.getName() };
    }

    /**
     * The map is built with double-brace initialization: an anonymous HashMap subclass whose
     * instance initializer calls put for every entry. That anonymous subclass inherits
     * Serializable from HashMap but declares no serialVersionUID, and the annotation silences the
     * compiler warning about this. Because the field is an instance field, each
     * AndroidResourceGroup object builds its own copy of the whole table. Every name in the
     * document shares this one map regardless of resource kind. If the same name were put twice,
     * for example once as a drawable and once as a view id, HashMap.put would keep only the later
     * id.
     */
    @SuppressWarnings("serial")
    Map<String, Integer> namesToIds = new HashMap<String, Integer>()
    {
        {

            // Custom attribute ids. Each entry's key matches the name of the R field it maps to.
            // The same holds for every group below, so the map only bridges a runtime string to a
            // compile-time constant. A new resource becomes reachable by name only once a matching
            // put line is added here.
            put("customFont", R.attr.customFont);
            put("hintTextColor", R.attr.hintTextColor);

            // Color resources. getResid returns their ids; turning an id into an actual color
            // value is left to the caller. Passing one of these names to getResource would send a
            // color id into Context.getString, which looks up string resources, so these names
            // belong with getResid.
            put("Black", R.color.Black);
            put("Blue", R.color.Blue);
            put("DarkGrey", R.color.DarkGrey);
            put("Green", R.color.Green);
            put("Grey", R.color.Grey);
            put("Red", R.color.Red);
            put("White", R.color.White);
            put("generic_button_text", R.color.generic_button_text);
            put("green_button_text", R.color.green_button_text);

            // Drawable resource ids for badges, button states, gradients, icons, progress and sync
            // bars, and title-bar art. A caller uses getResid on one of these names to obtain the
            // id it loads as an image or background.
            put("badge_green", R.drawable.badge_green);
            put("badge_red", R.drawable.badge_red);
            put("badge_yellow", R.drawable.badge_yellow);
            put("bg_lg", R.drawable.bg_lg);
            put("check_icon", R.drawable.check_icon);
            put("emergency_contacts", R.drawable.emergency_contacts);
            put("emergency_dial", R.drawable.emergency_dial);
            put("generic_button", R.drawable.generic_button);
            put("generic_other", R.drawable.generic_other);
            put("generic_resting", R.drawable.generic_resting);
            put("generic_select", R.drawable.generic_select);
            put("gradient_green", R.drawable.gradient_green);
            put("gradient_red", R.drawable.gradient_red);
            put("gradient_stripe", R.drawable.gradient_stripe);
            put("gradient_yellow", R.drawable.gradient_yellow);
            put("green_button", R.drawable.green_button);
            put("green_resting", R.drawable.green_resting);
            put("green_select", R.drawable.green_select);
            put("icon", R.drawable.icon);
            put("input_field", R.drawable.input_field);
            put("logo_about", R.drawable.logo_about);
            put("progress_bar_drawable", R.drawable.progress_bar_drawable);
            put("progress_bar_fg", R.drawable.progress_bar_fg);
            put("reg_div", R.drawable.reg_div);
            put("reg_glow_up", R.drawable.reg_glow_up);
            put("reg_white_phone", R.drawable.reg_white_phone);
            put("round_rect", R.drawable.round_rect);
            put("status_message", R.drawable.status_message);
            put("sync_arrows", R.drawable.sync_arrows);
            put("sync_empty_bar", R.drawable.sync_empty_bar);
            put("sync_fill_bar", R.drawable.sync_fill_bar);
            put("sync_icon", R.drawable.sync_icon);
            put("title_gradient", R.drawable.title_gradient);
            put("titlebar_logo", R.drawable.titlebar_logo);
            put("warning_icon", R.drawable.warning_icon);
            put("x_icon", R.drawable.x_icon);

            // View ids declared inside layouts. A caller resolves one of these through getResid
            // before finding the matching view in an inflated layout. The keys mix naming styles,
            // such as "BlockedName", "aboutBtn" and "title_bar", so each must be passed exactly as
            // written.
            put("BlockedName", R.id.BlockedName);
            put("BlockedText", R.id.BlockedText);
            put("BottomLayout1", R.id.BottomLayout1);
            put("MiddleLayout", R.id.MiddleLayout);
            put("PasswordEntry", R.id.PasswordEntry);
            put("RelativeLayout01", R.id.RelativeLayout01);
            put("ScreenName", R.id.ScreenName);
            put("SyncLayoutScroller", R.id.SyncLayoutScroller);
            put("SyncLayoutScrollerChild", R.id.SyncLayoutScrollerChild);
            put("SyncProgressBarTableLayout", R.id.SyncProgressBarTableLayout);
            put("TextView01", R.id.TextView01);
            put("UnBlockButton", R.id.UnBlockButton);
            put("WebAddress", R.id.WebAddress);
            put("aboutBtn", R.id.aboutBtn);
            put("aboutText", R.id.aboutText);
            put("agreeButton", R.id.agreeButton);
            put("button", R.id.button);
            put("buttonBar", R.id.buttonBar);
            put("cancelBtn", R.id.cancelBtn);
            put("cancelButton", R.id.cancelButton);
            put("description", R.id.description);
            put("disagreeButton", R.id.disagreeButton);
            put("emergencyContactsBtn", R.id.emergencyContactsBtn);
            put("emergencyDialButton", R.id.emergencyDialButton);
            put("itemLabel", R.id.itemLabel);
            put("labelLayout", R.id.labelLayout);
            put("lastConnectDate", R.id.lastConnectDate);
            put("lastConnectDateLayout", R.id.lastConnectDateLayout);
            put("lastSyncDate", R.id.lastSyncDate);
            put("lastSyncDateLayout", R.id.lastSyncDateLayout);
            put("loginBtn", R.id.loginBtn);
            put("longDescription", R.id.longDescription);
            // "longDescription" on the line above and "long_description" here are separate keys
            // bound to separate view ids. Neither replaces the other, and a caller must use the
            // spelling that matches the layout it works with.
            put("long_description", R.id.long_description);
            put("networkTestBtn", R.id.networkTestBtn);
            put("okButton", R.id.okButton);
            // The three panel_ ids here and the three stub_ ids further down are distinct entries.
            // Resolving one of them never implies the other; each is looked up by its own exact
            // name.
            put("panel_applications", R.id.panel_applications);
            put("panel_contacts", R.id.panel_contacts);
            put("panel_web", R.id.panel_web);
            put("password", R.id.password);
            put("passwordLayout", R.id.passwordLayout);
            put("passwordPromptTextView", R.id.passwordPromptTextView);
            put("phone", R.id.phone);
            put("progressBar1", R.id.progressBar1);
            put("progressBarLayout", R.id.progressBarLayout);
            put("progressBarStarting", R.id.progressBarStarting);
            put("progressBarStartingLayout", R.id.progressBarStartingLayout);
            put("progressBarStartingText", R.id.progressBarStartingText);
            put("progressLabel", R.id.progressLabel);
            put("reSyncBtn", R.id.reSyncBtn);
            put("relativeStatusLayout", R.id.relativeStatusLayout);
            put("statusGradient", R.id.statusGradient);
            put("statusIcon", R.id.statusIcon);
            put("statusLayout", R.id.statusLayout);
            put("statusText", R.id.statusText);
            put("stub_applications", R.id.stub_applications);
            put("stub_contacts", R.id.stub_contacts);
            put("stub_web", R.id.stub_web);
            put("syncBtn", R.id.syncBtn);
            put("termsText", R.id.termsText);
            put("textView", R.id.textView);
            put("title_bar", R.id.title_bar);
            put("titlebar_icon", R.id.titlebar_icon);
            put("titlebar_text", R.id.titlebar_text);
            put("username", R.id.username);
            put("version", R.id.version);

            // Layout resource ids. A caller gets a layout's id through getResid and then sets it
            // as screen content or inflates it. The view ids from the block above are meant to be
            // looked up inside these layouts. Layout names such as "login" and "about" differ from
            // view names such as "loginBtn" and "aboutBtn", so the shared map keeps them apart.
            put("about", R.layout.about);
            put("child_dialog", R.layout.child_dialog);
            put("confirm_dialog", R.layout.confirm_dialog);
            put("login", R.layout.login);
            put("password_dialog", R.layout.password_dialog);
            put("passwordform", R.layout.passwordform);
            put("phone_status", R.layout.phone_status);
            put("preload", R.layout.preload);
            put("sync_layout", R.layout.sync_layout);
            put("sync_progress_bar_layout", R.layout.sync_progress_bar_layout);
            put("terms_of_service", R.layout.terms_of_service);
            put("title_bar_medium", R.layout.title_bar_medium);

            // String resource ids. These are the names that getResource can turn into text through
            // Context.getString; getResid returns their raw ids as well. For example, getResource
            // with a key named "ALERT_INCORRECT_PASSWORD" looks up
            // R.string.ALERT_INCORRECT_PASSWORD and returns the text defined for it. Most keys in
            // this block are upper case with underscores, a few further down are not, and all of
            // them must match exactly.
            put("ABOUT_APP_NAME_LABEL", R.string.ABOUT_APP_NAME_LABEL);
            put("ABOUT_PHONE_LABEL", R.string.ABOUT_PHONE_LABEL);
            put("ABOUT_TITLE", R.string.ABOUT_TITLE);
            put("ABOUT_VERSION_LABEL", R.string.ABOUT_VERSION_LABEL);
            put("ACCEPT_BUTTON", R.string.ACCEPT_BUTTON);
            put("ACCOUNT_NAME_FIELD", R.string.ACCOUNT_NAME_FIELD);
            put("ADDING_ITEM", R.string.ADDING_ITEM);
            put("ADDING_ITEM_WITH_PERCENT", R.string.ADDING_ITEM_WITH_PERCENT);
            put("ADDITIONAL_INFO_TITLE", R.string.ADDITIONAL_INFO_TITLE);
            put("ADD_ACCOUNT_JOURNAL_TITLE", R.string.ADD_ACCOUNT_JOURNAL_TITLE);
            put("ADMIN_DEACTIVATION_SCREEN_TEXT", R.string.ADMIN_DEACTIVATION_SCREEN_TEXT);
            put("ADMIN_DESCRIPTION", R.string.ADMIN_DESCRIPTION);
            put("ADMIN_DIALOG_ADD_PROMPT", R.string.ADMIN_DIALOG_ADD_PROMPT);
            put("ADMIN_DISABLE_CONFIRMATION", R.string.ADMIN_DISABLE_CONFIRMATION);
            put("ADMIN_EXPLANATION", R.string.ADMIN_EXPLANATION);
            put("ADMIN_LOG_ACTIVATE", R.string.ADMIN_LOG_ACTIVATE);
            put("ADMIN_LOG_DEACTIVATE", R.string.ADMIN_LOG_DEACTIVATE);
            put("ADMIN_LOG_DEACTIVATE_FAILED_ATTEMPT", R.string.ADMIN_LOG_DEACTIVATE_FAILED_ATTEMPT);
            put("ADMIN_TOAST_DEACTIVATED", R.string.ADMIN_TOAST_DEACTIVATED);
            put("ALARM_LABEL", R.string.ALARM_LABEL);
            put("ALERT_EMPTY_PASSWORD", R.string.ALERT_EMPTY_PASSWORD);
            put("ALERT_INCORRECT_PASSWORD", R.string.ALERT_INCORRECT_PASSWORD);
            put("ALERT_NETWORK_ERROR", R.string.ALERT_NETWORK_ERROR);
            put("ALERT_NETWORK_SERVER_ERROR", R.string.ALERT_NETWORK_SERVER_ERROR);
            put("ALERT_NUMBER_LABEL", R.string.ALERT_NUMBER_LABEL);
            put("ALLOW_NEW_ACCOUNT_REGISTRATION", R.string.ALLOW_NEW_ACCOUNT_REGISTRATION);
            put("ALL_DAY_LABEL", R.string.ALL_DAY_LABEL);
            put("ALL_OPTION", R.string.ALL_OPTION);
            put("ANSWER_LABEL", R.string.ANSWER_LABEL);
            put("ANSWER_LENGTH_ERROR", R.string.ANSWER_LENGTH_ERROR);
            put("APPLICATION_BLOCKED", R.string.APPLICATION_BLOCKED);
            put("APPLICATION_BLOCKED_TITLE", R.string.APPLICATION_BLOCKED_TITLE);
            put("APPLICATION_HOST", R.string.APPLICATION_HOST);
            put("APPLICATION_NAME", R.string.APPLICATION_NAME);
            put("APPLICATION_URL", R.string.APPLICATION_URL);
            put("APPOINTMENT_TYPE", R.string.APPOINTMENT_TYPE);
            put("APP_ID_LABEL", R.string.APP_ID_LABEL);
            put("ASSIGNED_BY_FIELD", R.string.ASSIGNED_BY_FIELD);
            put("ATTACHMENTS_HEADER", R.string.ATTACHMENTS_HEADER);
            put("ATTENDEES_LABEL", R.string.ATTENDEES_LABEL);
            put("BACK_OPTION", R.string.BACK_OPTION);
            put("BCC_FIELD", R.string.BCC_FIELD);
            put("BIRTHDAY_LABEL", R.string.BIRTHDAY_LABEL);
            put("BLOCKED_UNTIL_RESTART", R.string.BLOCKED_UNTIL_RESTART);
            put("BLOCK_TYPE_APPLICATION", R.string.BLOCK_TYPE_APPLICATION);
            put("BLOCK_TYPE_DEVICE_LOCK", R.string.BLOCK_TYPE_DEVICE_LOCK);
            put("BLOCK_TYPE_WEB", R.string.BLOCK_TYPE_WEB);
            put("BODY_FIELD", R.string.BODY_FIELD);
            put("BTN_ABOUT", R.string.BTN_ABOUT);
            put("BTN_LOGIN", R.string.BTN_LOGIN);
            put("BTN_NETWORK_TEST", R.string.BTN_NETWORK_TEST);
            put("BTN_SUPPORT", R.string.BTN_SUPPORT);
            put("BTN_SYNC", R.string.BTN_SYNC);
            // Everything in this block, including identifiers, hosts, product codes and labels, is
            // stored as a string resource. getResource therefore returns each value exactly as the
            // resource defines it, with no parsing or validation in this class.
            put("C2DM_SENDER", R.string.C2DM_SENDER);
            put("CANCEL", R.string.CANCEL);
            put("CANCEL_OPTION", R.string.CANCEL_OPTION);
            put("CC_FIELD", R.string.CC_FIELD);
            put("CHECKING_USERNAME_PROMPT", R.string.CHECKING_USERNAME_PROMPT);
            put("CHECKING_USERNAME_TITLE", R.string.CHECKING_USERNAME_TITLE);
            put("CHILDS_NAME_LABEL", R.string.CHILDS_NAME_LABEL);
            put("CHILD_NAME_HINT", R.string.CHILD_NAME_HINT);
            put("CHILD_NAME_PROMPT", R.string.CHILD_NAME_PROMPT);
            put("COMPANY_LABEL", R.string.COMPANY_LABEL);
            put("COMPANY_NAME", R.string.COMPANY_NAME);
            put("CONTACT_JOURNALS_TITLE", R.string.CONTACT_JOURNALS_TITLE);
            put("CONTACT_NOTE_TITLE", R.string.CONTACT_NOTE_TITLE);
            put("CONTACT_TYPE", R.string.CONTACT_TYPE);
            put("CURRENTLY_ASSIGNED_TO_FIELD", R.string.CURRENTLY_ASSIGNED_TO_FIELD);
            put("DECLINE_BUTTON", R.string.DECLINE_BUTTON);
            put("DECREASE_FONT_OPTION", R.string.DECREASE_FONT_OPTION);
            put("DEPARTMENT_LABEL", R.string.DEPARTMENT_LABEL);
            put("DESIRED_USERNAME_LABEL", R.string.DESIRED_USERNAME_LABEL);
            put("DETAILS_HEADER", R.string.DETAILS_HEADER);
            put("DEVICE_ADMIN_BLOCKED_TITLE", R.string.DEVICE_ADMIN_BLOCKED_TITLE);
            put("DEVICE_ADMIN_DEACTIVATE_BUTTON", R.string.DEVICE_ADMIN_DEACTIVATE_BUTTON);
            put("DEVICE_ADMIN_PASSWORD_PROMPT", R.string.DEVICE_ADMIN_PASSWORD_PROMPT);
            put("DEVICE_EMAIL_LABEL", R.string.DEVICE_EMAIL_LABEL);
            put("DEVICE_REGISTERED", R.string.DEVICE_REGISTERED);
            put("DIALOG_VERIFYING_PASSWORD", R.string.DIALOG_VERIFYING_PASSWORD);
            // Lookups compare the whole key exactly, so a caller must pass "DONT_SAVE_OPTIO" in
            // precisely this form to reach R.string.DONT_SAVE_OPTIO. Any other spelling misses the
            // map and fails on unboxing as described above. The same applies to "OK_OPTIO" further
            // down.
            put("DONT_SAVE_OPTIO", R.string.DONT_SAVE_OPTIO);
            put("DOWNLOADING_LABEL", R.string.DOWNLOADING_LABEL);
            put("DO_NOT_CALL_LABEL", R.string.DO_NOT_CALL_LABEL);
            put("DUE_DATE_LABEL", R.string.DUE_DATE_LABEL);
            put("DURATION_FIELD", R.string.DURATION_FIELD);
            put("EDIT_ACCOUNT_JOURNAL_TITLE", R.string.EDIT_ACCOUNT_JOURNAL_TITLE);
            put("EMERGENCY_CONTACTS_LABEL", R.string.EMERGENCY_CONTACTS_LABEL);
            put("EMERGENCY_DIAL_LABEL", R.string.EMERGENCY_DIAL_LABEL);
            put("END_DATE_LABEL", R.string.END_DATE_LABEL);
            put("ERROR_NO_SUBSCRIPTION_EXISTS", R.string.ERROR_NO_SUBSCRIPTION_EXISTS);
            put("EULA_FORM_TITLE", R.string.EULA_FORM_TITLE);
            put("FAILED", R.string.FAILED);
            put("FAILED_WITH_ERRORS", R.string.FAILED_WITH_ERRORS);
            put("FAX_NUMBER_LABEL", R.string.FAX_NUMBER_LABEL);
            put("FETCHING_AVAILABLE_ITEMS", R.string.FETCHING_AVAILABLE_ITEMS);
            put("FETCHING_UPLOAD", R.string.FETCHING_UPLOAD);
            put("FILTER_ALL_CHOICE", R.string.FILTER_ALL_CHOICE);
            put("FILTER_OPTION", R.string.FILTER_OPTION);
            put("FILTER_SELECT_TITLE", R.string.FILTER_SELECT_TITLE);
            put("FILTER_TEXT", R.string.FILTER_TEXT);
            put("FIRST_NAME_FIELD", R.string.FIRST_NAME_FIELD);
            put("FIRST_NAME_LABEL", R.string.FIRST_NAME_LABEL);
            put("FROM_FIELD", R.string.FROM_FIELD);
            put("HOME_EMAIL_LABEL", R.string.HOME_EMAIL_LABEL);
            put("HOME_PHONE_LABEL", R.string.HOME_PHONE_LABEL);
            put("ICON_LABEL", R.string.ICON_LABEL);
            put("IMPROVED_VCAST_AGREEMENT_PROMPT", R.string.IMPROVED_VCAST_AGREEMENT_PROMPT);
            put("INCREASE_FONT_OPTION", R.string.INCREASE_FONT_OPTION);
            put("INVALID_EMAIL_ERROR", R.string.INVALID_EMAIL_ERROR);
            put("JOB_TITLE_LABEL", R.string.JOB_TITLE_LABEL);
            put("JOURNALS_TITLE", R.string.JOURNALS_TITLE);
            put("LABEL_LAST_CONNECT", R.string.LABEL_LAST_CONNECT);
            put("LABEL_LAST_SYNC", R.string.LABEL_LAST_SYNC);
            put("LAST_NAME_FIELD", R.string.LAST_NAME_FIELD);
            put("LAST_NAME_LABEL", R.string.LAST_NAME_LABEL);
            put("LAST_UPDATED_LABEL", R.string.LAST_UPDATED_LABEL);
            put("LOADING_JOURNALS_TITLE", R.string.LOADING_JOURNALS_TITLE);
            put("LOADING_TITLE", R.string.LOADING_TITLE);
            put("LOCATION_LABEL", R.string.LOCATION_LABEL);
            put("LOGIN_MESSAGE", R.string.LOGIN_MESSAGE);
            put("LONG_DESC_LOGOUT", R.string.LONG_DESC_LOGOUT);
            put("MOBILE_NUMBER_LABEL", R.string.MOBILE_NUMBER_LABEL);
            put("MODULE_NAME_LABEL", R.string.MODULE_NAME_LABEL);
            put("NAME_LABEL", R.string.NAME_LABEL);
            put("NETWORK_ERROR", R.string.NETWORK_ERROR);
            put("NETWORK_ERROR_TEXT", R.string.NETWORK_ERROR_TEXT);
            put("NEW_ACCOUNT_NOTE", R.string.NEW_ACCOUNT_NOTE);
            put("NEW_CONTACT_NOTE", R.string.NEW_CONTACT_NOTE);
            put("NEW_JOURNAL_OPTION", R.string.NEW_JOURNAL_OPTION);
            put("NEW_OPTION", R.string.NEW_OPTION);
            put("NEW_STATUS_FIELD", R.string.NEW_STATUS_FIELD);
            put("NEXT_BUTTON", R.string.NEXT_BUTTON);
            put("NEXT_OPTION", R.string.NEXT_OPTION);
            put("NOTE_HEADER", R.string.NOTE_HEADER);
            put("NOTE_LABEL", R.string.NOTE_LABEL);
            put("NOT_AGREE", R.string.NOT_AGREE);
            put("NO_JOURNALS_WARNING", R.string.NO_JOURNALS_WARNING);
            put("OK_OPTIO", R.string.OK_OPTIO);
            put("OLD_STATUS_FIELD", R.string.OLD_STATUS_FIELD);
            put("ORIGINAL_VCAST_AGREEMENT_PROMPT_PAUSED", R.string.ORIGINAL_VCAST_AGREEMENT_PROMPT_PAUSED);
            put("ORIGINAL_VCAST_AGREEMENT_PROMPT_UNPAUSED", R.string.ORIGINAL_VCAST_AGREEMENT_PROMPT_UNPAUSED);
            put("OTHER_EMAIL_LABEL", R.string.OTHER_EMAIL_LABEL);
            put("OTHER_PHONE_LABEL", R.string.OTHER_PHONE_LABEL);
            put("PAGER_LABEL", R.string.PAGER_LABEL);
            put("PASSWORD_LABEL", R.string.PASSWORD_LABEL);
            put("PASSWORD_LENGTH_ERROR", R.string.PASSWORD_LENGTH_ERROR);
            put("PASSWORD_PROMPT", R.string.PASSWORD_PROMPT);
            // The PB_ITEM_ and PB_STATE_ names form a family of progress-bar strings that callers
            // pick from by building or choosing the exact key. Every state name a caller might
            // produce must have its own line here. A missing one throws NullPointerException
            // rather than falling back to a default.
            put("PB_ITEM_APPLICATIONS", R.string.PB_ITEM_APPLICATIONS);
            put("PB_ITEM_CONTACTS", R.string.PB_ITEM_CONTACTS);
            put("PB_ITEM_WEB", R.string.PB_ITEM_WEB);
            put("PB_STATE_CANCEL", R.string.PB_STATE_CANCEL);
            put("PB_STATE_DOWNLOAD", R.string.PB_STATE_DOWNLOAD);
            put("PB_STATE_FAIL", R.string.PB_STATE_FAIL);
            put("PB_STATE_INIT", R.string.PB_STATE_INIT);
            put("PB_STATE_PEND", R.string.PB_STATE_PEND);
            put("PB_STATE_REQUIRES_SYNC", R.string.PB_STATE_REQUIRES_SYNC);
            put("PB_STATE_SUCCESS", R.string.PB_STATE_SUCCESS);
            put("PB_STATE_UPLOAD", R.string.PB_STATE_UPLOAD);
            put("PHONE_ALREADY_REGISTERED_WARNING", R.string.PHONE_ALREADY_REGISTERED_WARNING);
            put("PHONE_STATUS_DESCRIPTION_PROTECTED", R.string.PHONE_STATUS_DESCRIPTION_PROTECTED);
            put("PHONE_STATUS_TITLE", R.string.PHONE_STATUS_TITLE);
            put("PIM_FIRST_NAME_LABEL", R.string.PIM_FIRST_NAME_LABEL);
            put("PIM_LAST_NAME_LABEL", R.string.PIM_LAST_NAME_LABEL);
            put("PLEASE_WAIT", R.string.PLEASE_WAIT);
            put("PRELOAD_DESCRIPTION", R.string.PRELOAD_DESCRIPTION);
            put("PRESS_ANY_KEY", R.string.PRESS_ANY_KEY);
            put("PREVIOUSLY_ASSIGNED_TO_FIELD", R.string.PREVIOUSLY_ASSIGNED_TO_FIELD);
            put("PRIORITY_LABEL", R.string.PRIORITY_LABEL);
            put("PRIVATE_LABEL", R.string.PRIVATE_LABEL);
            put("PROCESSING_RESPONSE_TEXT", R.string.PROCESSING_RESPONSE_TEXT);
            put("PRODUCT", R.string.PRODUCT);
            put("PRODUCT_ID", R.string.PRODUCT_ID);
            put("PROGRESS_BAR_STARTING_TEXT_STRING", R.string.PROGRESS_BAR_STARTING_TEXT_STRING);
            // This key is mixed case among upper-case neighbours. Because HashMap keys are
            // compared by String.equals, "PASSWORDHINT" or "passwordHint" would not find this
            // entry.
            put("PasswordHint", R.string.PasswordHint);
            put("QUESTION_LABEL", R.string.QUESTION_LABEL);
            put("QUESTION_LENGTH_ERROR", R.string.QUESTION_LENGTH_ERROR);
            put("REGISTER_DEVICE", R.string.REGISTER_DEVICE);
            put("REGISTRATION_CODE_CHECK", R.string.REGISTRATION_CODE_CHECK);
            put("REGISTRATION_CODE_INFO", R.string.REGISTRATION_CODE_INFO);
            put("REGISTRATION_FAILED", R.string.REGISTRATION_FAILED);
            put("REGISTRATION_SUCCESSFUL", R.string.REGISTRATION_SUCCESSFUL);
            put("REGISTRATION_TITLE", R.string.REGISTRATION_TITLE);
            put("REMOVING_ITEMS", R.string.REMOVING_ITEMS);
            put("REMOVING_ITEMS_WITH_PERCENT", R.string.REMOVING_ITEMS_WITH_PERCENT);
            put("RESELLER_CODE", R.string.RESELLER_CODE);
            put("RESYNC", R.string.RESYNC);
            put("SAVE_CHANGES_PROMPT", R.string.SAVE_CHANGES_PROMPT);
            put("SAVE_OPTION", R.string.SAVE_OPTION);
            put("SECURITY_CODE_CHECK", R.string.SECURITY_CODE_CHECK);
            put("SECURITY_CODE_DIALOG_TITLE", R.string.SECURITY_CODE_DIALOG_TITLE);
            put("SECURITY_CODE_LABEL", R.string.SECURITY_CODE_LABEL);
            put("SECURITY_CODE_PROMPT", R.string.SECURITY_CODE_PROMPT);
            put("SECURITY_FORM_TITLE", R.string.SECURITY_FORM_TITLE);
            put("SENDING_REQUEST_TEXT", R.string.SENDING_REQUEST_TEXT);
            put("SERVER_ERROR", R.string.SERVER_ERROR);
            put("SERVER_ERROR_TEXT", R.string.SERVER_ERROR_TEXT);
            put("SIGNUP_BUTTON", R.string.SIGNUP_BUTTON);
            put("SIGNUP_COMPLETE_SYNC_PROMPT", R.string.SIGNUP_COMPLETE_SYNC_PROMPT);
            put("SIGNUP_DIALOG_TEXT", R.string.SIGNUP_DIALOG_TEXT);
            put("SIGNUP_DIALOG_TITLE", R.string.SIGNUP_DIALOG_TITLE);
            put("SIGNUP_INTRO_TEXT", R.string.SIGNUP_INTRO_TEXT);
            put("SIGNUP_TITLE", R.string.SIGNUP_TITLE);
            put("SOURCE", R.string.SOURCE);
            put("SPOUSE_LABEL", R.string.SPOUSE_LABEL);
            put("STARTING_DOWNLOAD", R.string.STARTING_DOWNLOAD);
            put("STARTING_SYNC", R.string.STARTING_SYNC);
            put("START_DATE_LABEL", R.string.START_DATE_LABEL);
            put("STATUS_GOOD", R.string.STATUS_GOOD);
            put("STATUS_LABEL", R.string.STATUS_LABEL);
            put("STATUS_NAME_FIELD", R.string.STATUS_NAME_FIELD);
            put("STATUS_PROTECTED", R.string.STATUS_PROTECTED);
            put("STATUS_WARNING_GENERIC", R.string.STATUS_WARNING_GENERIC);
            put("SUBJECT_FIELD", R.string.SUBJECT_FIELD);
            put("SUCCESS", R.string.SUCCESS);
            put("SUCCESS_WITH_TOTAL_SYNC", R.string.SUCCESS_WITH_TOTAL_SYNC);
            put("SYNC_ADDRESS_BOOK_LABEL", R.string.SYNC_ADDRESS_BOOK_LABEL);
            put("SYNC_APPLICATIONS_LABEL", R.string.SYNC_APPLICATIONS_LABEL);
            put("SYNC_CALENDAR_LABEL", R.string.SYNC_CALENDAR_LABEL);
            put("SYNC_COMPLETED", R.string.SYNC_COMPLETED);
            put("SYNC_COMPLETED_WITH_TOTAL", R.string.SYNC_COMPLETED_WITH_TOTAL);
            put("SYNC_CONFIGURED_APPLICATIONS_LABEL", R.string.SYNC_CONFIGURED_APPLICATIONS_LABEL);
            put("SYNC_DEVICE_BTN", R.string.SYNC_DEVICE_BTN);
            put("SYNC_FAILED", R.string.SYNC_FAILED);
            put("SYNC_FORM_TITLE", R.string.SYNC_FORM_TITLE);
            put("SYNC_MENU_DESCRIPTION_TEXT", R.string.SYNC_MENU_DESCRIPTION_TEXT);
            put("SYNC_OPTION_PROMPT", R.string.SYNC_OPTION_PROMPT);
            put("SYNC_SYSTEM_APPLICATIONS_LABEL", R.string.SYNC_SYSTEM_APPLICATIONS_LABEL);
            put("SYNC_TASKS_LABEL", R.string.SYNC_TASKS_LABEL);
            put("SYNC_TIME_RESTRICTION_LABEL", R.string.SYNC_TIME_RESTRICTION_LABEL);
            put("SYNC_TITLE", R.string.SYNC_TITLE);
            put("SYNC_WEBLIST_ITEMS_LABEL", R.string.SYNC_WEBLIST_ITEMS_LABEL);
            put("TASK_TYPE", R.string.TASK_TYPE);
            put("TEXT_CANCEL", R.string.TEXT_CANCEL);
            put("TEXT_OK", R.string.TEXT_OK);
            put("TIME_RESTRICTED_TITLE", R.string.TIME_RESTRICTED_TITLE);
            put("TITLE_LABEL", R.string.TITLE_LABEL);
            put("TOAST_UNREGISTERED", R.string.TOAST_UNREGISTERED);
            put("TOS_AGREE", R.string.TOS_AGREE);
            put("TOS_DISAGREE", R.string.TOS_DISAGREE);
            put("TOS_TITLE", R.string.TOS_TITLE);
            put("TO_FIELD", R.string.TO_FIELD);
            put("TYPE_ACCOUNT_ADD", R.string.TYPE_ACCOUNT_ADD);
            put("TYPE_ACCOUNT_ASSIGNMENT", R.string.TYPE_ACCOUNT_ASSIGNMENT);
            put("TYPE_ACCOUNT_NOTE", R.string.TYPE_ACCOUNT_NOTE);
            put("TYPE_ACCOUNT_UPDATE", R.string.TYPE_ACCOUNT_UPDATE);
            put("TYPE_CONTACT_ADD", R.string.TYPE_CONTACT_ADD);
            put("TYPE_CONTACT_DELETE", R.string.TYPE_CONTACT_DELETE);
            put("TYPE_CONTACT_NOTE", R.string.TYPE_CONTACT_NOTE);
            put("TYPE_CONTACT_UPDATE", R.string.TYPE_CONTACT_UPDATE);
            put("TYPE_INCOMING_EMAIL", R.string.TYPE_INCOMING_EMAIL);
            put("TYPE_INCOMING_MMS", R.string.TYPE_INCOMING_MMS);
            put("TYPE_INCOMING_PHONE", R.string.TYPE_INCOMING_PHONE);
            put("TYPE_INCOMING_SMS", R.string.TYPE_INCOMING_SMS);
            put("TYPE_LABEL", R.string.TYPE_LABEL);
            put("TYPE_OUTGOING_EMAIL", R.string.TYPE_OUTGOING_EMAIL);
            put("TYPE_OUTGOING_MMS", R.string.TYPE_OUTGOING_MMS);
            put("TYPE_OUTGOING_PHONE", R.string.TYPE_OUTGOING_PHONE);
            put("TYPE_OUTGOING_SMS", R.string.TYPE_OUTGOING_SMS);
            put("UNASSOCIATED_ITEM_WARNING", R.string.UNASSOCIATED_ITEM_WARNING);
            put("UPLOADING", R.string.UPLOADING);
            put("UPLOAD_ADDRESS_BOOK_LABEL", R.string.UPLOAD_ADDRESS_BOOK_LABEL);
            put("UPLOAD_ALL_TITLE", R.string.UPLOAD_ALL_TITLE);
            put("UPLOAD_APPLICATIONS_LABEL", R.string.UPLOAD_APPLICATIONS_LABEL);
            put("UPLOAD_CALENDAR_LABEL", R.string.UPLOAD_CALENDAR_LABEL);
            put("UPLOAD_COMPLETE", R.string.UPLOAD_COMPLETE);
            put("UPLOAD_COMPLETE_ALERT_MSG", R.string.UPLOAD_COMPLETE_ALERT_MSG);
            put("UPLOAD_COMPLETE_WITH_ERRORS", R.string.UPLOAD_COMPLETE_WITH_ERRORS);
            put("UPLOAD_TASKS_LABEL", R.string.UPLOAD_TASKS_LABEL);
            put("USERNAME_CHARACTER_ERROR", R.string.USERNAME_CHARACTER_ERROR);
            put("USERNAME_LABEL", R.string.USERNAME_LABEL);
            put("USERNAME_UNAVAILABLE", R.string.USERNAME_UNAVAILABLE);
            put("VCAST_ERROR_GENERAL", R.string.VCAST_ERROR_GENERAL);
            put("VCAST_ERROR_TITLE", R.string.VCAST_ERROR_TITLE);
            put("VCAST_ERROR_UNABLE_TO_CONNECT_TO_CDS", R.string.VCAST_ERROR_UNABLE_TO_CONNECT_TO_CDS);
            put("VCAST_IS_TEST_BUILD", R.string.VCAST_IS_TEST_BUILD);
            put("VCAST_ITEM_NOT_FOUND", R.string.VCAST_ITEM_NOT_FOUND);
            put("VCAST_LICENSE_CHECK_REQUIRED", R.string.VCAST_LICENSE_CHECK_REQUIRED);
            put("VCAST_LICENSE_KEYWORD", R.string.VCAST_LICENSE_KEYWORD);
            put("VCAST_LICENSE_TEST_RESULT", R.string.VCAST_LICENSE_TEST_RESULT);
            put("VCAST_LICENSE_VALIDATION_FAILED", R.string.VCAST_LICENSE_VALIDATION_FAILED);
            put("VENDOR_LABEL", R.string.VENDOR_LABEL);
            put("VERSION_LABEL", R.string.VERSION_LABEL);
            put("WAITING", R.string.WAITING);
            put("WAITING_FOR_DOWNLOAD", R.string.WAITING_FOR_DOWNLOAD);
            put("WARNING_SYNC_WAIT", R.string.WARNING_SYNC_WAIT);
            put("WEBSITE_LABEL", R.string.WEBSITE_LABEL);
            put("WEB_BLOCKED_TITLE", R.string.WEB_BLOCKED_TITLE);
            put("WORK_EMAIL_LABEL", R.string.WORK_EMAIL_LABEL);
            put("WORK_PHONE_LABEL", R.string.WORK_PHONE_LABEL);
            put("YOUR_EMAIL_LABEL", R.string.YOUR_EMAIL_LABEL);
            // These lower-case names are still string resources in the R.string block. getResource
            // returns their text just as it does for the upper-case keys above, and getResid
            // returns their ids.
            put("appBlockingManagement", R.string.appBlockingManagement);
            put("font_bold", R.string.font_bold);
            put("font_helvetica", R.string.font_helvetica);
            put("font_medium", R.string.font_medium);
            put("font_roman", R.string.font_roman);

            // Style resource ids for text, buttons, edit fields and the progress bar. getResid
            // returns them for a caller to apply when it creates or themes views. They are not
            // meant for getResource, which resolves strings.
            put("blueText", R.style.blueText);
            put("editTextStyle", R.style.editTextStyle);
            put("genericButtonStyle", R.style.genericButtonStyle);
            put("greenButtonStyle", R.style.greenButtonStyle);
            put("progressBarText", R.style.progressBarText);
            put("screenNameText", R.style.screenNameText);
            put("smallBlueText", R.style.smallBlueText);
            put("smallTitleText", R.style.smallTitleText);
            put("statusTextStyle", R.style.statusTextStyle);

            // The only xml resource in the map. Its id is reachable through getResid under the
            // name "device_admin". Like the other non-string entries, it is meant for getResid,
            // not for getResource.
            put("device_admin", R.xml.device_admin);

        }
    };

}
