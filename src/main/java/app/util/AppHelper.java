/*
 * Keeps two newest-first histories in shared preferences. RouteHistoryBean records are stored
 * under "route_history" and PoiBean records under "route_history_2", each as JSON texts joined by
 * "<#>" and capped at 20 entries. Readers split and parse the stored string back into a
 * LinkedList, and writers trim and re-join it, so every change reads, modifies and rewrites the
 * whole value. Alongside this, the class matches keywords against a fixed list of tool entries,
 * reads the app label and manifest meta-data through the application's PackageManager, and opens
 * the system app details screen with request code 9007.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.MyApplication;
import com.norderia.jiejzing206.entity.PoiBean;
import com.norderia.jiejzing206.entity.RouteHistoryBean;
import com.norderia.jiejzing206.entity.ToolSearchEntity;
import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHelper {

    /**
     * Moves bean to the front of the stored route history. An equal entry, found through
     * RouteHistoryBean equality, is removed first so the list holds it once, and saveRouteHistory
     * then trims to 20. Example: stored [A, B, C] plus B gives [B, A, C]. With 20 stored and a new
     * D, D goes first and the oldest entry is dropped.
     */
    public static void addRouteHistory(RouteHistoryBean bean) throws JSONException {
        LinkedList<RouteHistoryBean> routeHistory = getRouteHistory();
        // getRouteHistory returns null, not an empty list, when nothing is stored.
        if (routeHistory == null) {
            routeHistory = new LinkedList<>();
        }
        if (routeHistory.contains(bean)) {
            boolean remove = routeHistory.remove(bean);
            Log.e("remove", "remove = " + remove);
        }
        routeHistory.addFirst(bean);
        saveRouteHistory(routeHistory);
    }

    public static String getAppLabel() {
        // Returns the label declared for this package, or an empty string if the package lookup
        // fails.
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(MyApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            return (String) pm.getApplicationLabel(appInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取历史记录
     */
    public static LinkedList<RouteHistoryBean> getRouteHistory() throws JSONException {
        RouteHistoryBean recordBean;
        // An empty or missing value yields null. Any record that is not valid JSON makes new
        // JSONObject throw JSONException, which aborts the whole read.
        String string = (String) SharePreferenceUtils.get("route_history", "");
        if (!TextUtils.isEmpty(string)) {
            // Records are separated by the literal "<#>" token that saveRouteHistory writes
            // between them, and their stored order, newest first, is kept.
            String[] recordStrs = StringUtils.split(string, "<#>");
            if (recordStrs.length > 0) {
                LinkedList<RouteHistoryBean> linkedList = new LinkedList<>();
                for (String recordStr : recordStrs) {
                    recordBean = new RouteHistoryBean();
                    JSONObject jo = new JSONObject(recordStr);
                    recordBean.fromJSON(jo);
                    linkedList.add(recordBean);
                }
                return linkedList;
            }
        }
        return null;
    }


    /**
     * 获取历史记录
     */
    public static LinkedList<PoiBean> getPoiRouteHistory() throws JSONException {
        PoiBean recordBean;
        // Same format as getRouteHistory, but under the "route_history_2" key with PoiBean
        // records; savePoiRouteHistory is its writer.
        String string = (String) SharePreferenceUtils.get("route_history_2", "");
        if (!TextUtils.isEmpty(string)) {
            String[] recordStrs = StringUtils.split(string, "<#>");
            if (recordStrs.length > 0) {
                LinkedList<PoiBean> linkedList = new LinkedList<>();
                for (String recordStr : recordStrs) {
                    recordBean = new PoiBean();
                    JSONObject jo = new JSONObject(recordStr);
                    recordBean.fromJSON(jo);
                    linkedList.add(recordBean);
                }
                return linkedList;
            }
        }
        return null;
    }

    /**
     * 搜索工具
     */
    public static List<ToolSearchEntity> searchTools(String keyword) {
        // Each test asks whether the keyword is a substring of a fixed label. So the empty string
        // matches all 14 entries, and a null keyword throws NullPointerException from
        // String.contains. Results come in the order of these checks, not by the numeric first
        // argument: keyword "VR" gives only the entry built with 14, and "GPS" only the one built
        // with 3.
        List<ToolSearchEntity> entities = new ArrayList<>();

        if ("GPS雷达".contains(keyword)) {
            entities.add(new ToolSearchEntity(3, R.mipmap.iconsgps2, "GPS雷达"));
        }
        if ("空天卫星".contains(keyword)) {
            entities.add(new ToolSearchEntity(6, R.mipmap.iconswxs, "空天卫星"));
        }

        if ("面积测量".contains(keyword)) {
            entities.add(new ToolSearchEntity(2, R.mipmap.meause_icons3, "面积测量"));
        }
        if ("线路测量".contains(keyword)) {
            entities.add(new ToolSearchEntity(1, R.mipmap.line_icons2, "线路测量"));
        }

        if ("水平仪".contains(keyword)) {
            entities.add(new ToolSearchEntity(7, R.mipmap.iconsspys, "水平仪"));
        }
        if ("指南针".contains(keyword)) {
            entities.add(new ToolSearchEntity(8, R.mipmap.znzicons2, "指南针"));
        }
        if ("车辆测速".contains(keyword)) {
            entities.add(new ToolSearchEntity(9, R.mipmap.clcsicons, "车辆测速"));
        }
        if ("本地音乐".contains(keyword)) {
            entities.add(new ToolSearchEntity(10, R.mipmap.iconsyy, "本地音乐"));
        }
        if ("罗盘".contains(keyword)) {
            entities.add(new ToolSearchEntity(5, R.mipmap.iconslpicons, "罗盘"));
        }
        if ("坐标拾取".contains(keyword)) {
            entities.add(new ToolSearchEntity(4, R.mipmap.zbsq_texticons, "坐标拾取"));
        }
        if ("附近".contains(keyword)) {
            entities.add(new ToolSearchEntity(0, R.mipmap.iconsnears, "附近"));
        }
        if ("国内街景".contains(keyword)) {
            entities.add(new ToolSearchEntity(12, R.mipmap.gnjj_icons, "国内街景"));
        }
        if ("国外街景".contains(keyword)) {
            entities.add(new ToolSearchEntity(13, R.mipmap.gwjj_icons2, "国外街景"));
        }
        if ("VR街景".contains(keyword)) {
            entities.add(new ToolSearchEntity(14, R.mipmap.vrjj_icons2, "VR街景"));
        }
        return entities;
    }

    public static void openAppSettings(Fragment fg) {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI points the settings screen at this app. The result returns to the
            // fragment with request code 9007, the same code PermissionHelper.checkGpsEnabled
            // uses. Any exception, including one from a fragment with no activity, is caught and
            // only printed.
            Uri uri = Uri.fromParts("package", fg.getActivity().getPackageName(), null);
            intent.setData(uri);
            fg.startActivityForResult(intent, 9007);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppSettings(FragmentActivity activity) {
        try {
            // Activity variant of the method above; the result comes back to the activity with
            // request code 9007.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivityForResult(intent, 9007);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getMetaData(String key) {
        // Reads a string entry from the application's manifest meta-data bundle. The result is an
        // empty string if the package lookup fails, and Bundle.getString gives null when the key
        // is absent.
        String value = "";
        try {
            Context context = MyApplication.getInstance();
            PackageManager manager = context.getPackageManager();
            ApplicationInfo applicationInfo = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            value = bundle.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }


    public static void saveRouteHistory(LinkedList<RouteHistoryBean> recordList) throws JSONException {
        // A null or empty list clears the stored value rather than leaving it unchanged, so
        // getRouteHistory then returns null.
        if (recordList == null || recordList.isEmpty()) {
            SharePreferenceUtils.put("route_history", "");
            return;
        }
        // Trims in place from the tail, so the caller's list also loses entries beyond 20. Because
        // new items are added at the front, the oldest go first.
        while (recordList.size() > 20) {
            recordList.removeLast();
        }
        List<String> strs = new ArrayList<>();
        for (int i = 0; i < recordList.size(); i++) {
            RouteHistoryBean recordBean = recordList.get(i);
            strs.add(recordBean.toJSON().toString());
        }

        // Each record becomes one JSON text, and the texts are joined with "<#>", the token
        // getRouteHistory splits on.
        SharePreferenceUtils.put("route_history", StringUtils.join(strs, "<#>"));
    }

    public static void savePoiRouteHistory(LinkedList<PoiBean> recordList) throws JSONException {
        // Mirrors saveRouteHistory for PoiBean records under "route_history_2", with the same
        // 20-entry cap applied to the caller's list.
        if (recordList == null || recordList.isEmpty()) {
            SharePreferenceUtils.put("route_history_2", "");
            return;
        }
        while (recordList.size() > 20) {
            recordList.removeLast();
        }
        List<String> strs = new ArrayList<>();
        for (int i = 0; i < recordList.size(); i++) {
            PoiBean recordBean = recordList.get(i);
            strs.add(recordBean.toJSON().toString());
        }

        SharePreferenceUtils.put("route_history_2", StringUtils.join(strs, "<#>"));
    }

}
