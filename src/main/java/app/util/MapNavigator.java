package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.norderia.jiejzing206.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class MapNavigator {


    public static boolean isAutoNaviInstalled(Context context) {
        return isPackageInstalled(context, "com.autonavi.minimap");
    }


    public static boolean isPackageInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Flags 0 asks only for basic PackageInfo. Every installed name is collected and compared
        // exactly, so a prefix or a differently cased name does not match.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }


    public static boolean isBaiduMapInstalled(Context context) {
        return isPackageInstalled(context, "com.baidu.BaiduMap");
    }


    public static boolean isTencentMapInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.map");
    }


    /**
     * The start point is the application's current location, so getLocationInfo() must return a value
     * before this is called. Any exception from the SDK call shows the install prompt.
     */
    public static void openBaiduDrivingRoute(Context context, LatLng latLng, String endPoint) {

        RouteParaOption para = new RouteParaOption()
                .startPoint(new LatLng(MyApplication.getInstance().getLocationInfo().getLatitude(), MyApplication.getInstance().getLocationInfo().getLongitude()))
                .endName(endPoint)
                .endPoint(latLng);
        try {
            // The destination name and coordinates come from the caller, and the start comes from
            // the application's stored location.
            BaiduMapRoutePlan.openBaiduMapDrivingRoute(para, context);
        } catch (Exception e) {
            Toast.makeText(context, "请安装百度地图", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    public static void openAmapRoute(Context context, LatLng latLng, String endPoint) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // the destination name is encoded so it cannot add further query parameters
        String name = Uri.encode(endPoint);
        double lat = latLng.latitude;
        double lon = latLng.longitude;
        // Coordinates go in as Java renders doubles, so 31.23 and 121.47 give
        // dlat=31.23&dlon=121.47. startActivity is not wrapped here, so an
        // ActivityNotFoundException raised when no app handles the scheme reaches the caller.
        intent.setData(Uri.parse("androidamap://route?sourceApplication=amap" + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + name + "&dev=0" + "&t=0"));
        context.startActivity(intent);
    }


    public static void openTencentRoute(Context context, LatLng latLng, String endPoint) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The destination label in the URI is a fixed string, and tocoord is latitude then
            // longitude joined by a comma, such as 31.23,121.47. Any failure, including no app for
            // the qqmap scheme, is caught and shown as a toast.
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=我的目的地&tocoord=" + latLng.latitude + "," + latLng.longitude));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "未安装腾讯地图", Toast.LENGTH_SHORT).show();
        }
    }


}
