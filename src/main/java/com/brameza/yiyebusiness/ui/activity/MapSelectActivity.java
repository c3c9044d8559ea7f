/*
 * Lets the user pick a place on an AMap map and returns it as a JSON PoiItem under
 * "select_map_address". Once the map loads, the camera centers on the stored location under a
 * marker pinned to a fixed screen point. Each finished camera move runs a 200 m POI search and a
 * reverse geocode of the new target; the POI results fill the list, and a different geocoded city
 * switches the current city and searches again. Typing in the search box swaps the list for
 * keyword tips limited to the current city, and choosing a POI or a tip finishes with that place.
 * The listeners attach to the map, searches and adapters created in initView, so initView must run
 * before initListeners.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.model.CityItem;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityMapSelectBinding;
import com.brameza.yiyebusiness.adapter.PoiAddressAdapter;
import com.brameza.yiyebusiness.adapter.TipAddressAdapter;
import com.brameza.yiyebusiness.util.JsonUtil;
import com.brameza.yiyebusiness.util.AppConfigManager;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.util.AppUtils;
import com.yinglan.scrolllayout.ScrollLayout;

import java.util.ArrayList;
import java.util.List;

public class MapSelectActivity extends BaseActivity<ActivityMapSelectBinding> implements Inputtips.InputtipsListener, AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener, PoiSearch.OnPoiSearchListener {

    private PoiAddressAdapter poiAdapter;
    private TipAddressAdapter tipAdapter;
    private AMap aMap;
    private Marker marker;
    /**
     * latitude/longitude hold the stored device location last centered on;
     * targetLatitude/targetLongitude hold the camera target from the last finished move, reused
     * when a city change forces a second search.
     */
    private double latitude, longitude, targetLatitude, targetLongitude;
    private GeocodeSearch geocodeSearch;
    private PoiSearch poiSearch;
    /**
     * Query currently set on poiSearch; onPoiSearched shows only results whose query equals this
     * one.
     */
    private PoiSearch.Query poiQuery;
    /**
     * Current city, used by both the POI query and the input tips; it changes only through
     * setCity.
     */
    private String city;
    private List<PoiItem> poiItems = new ArrayList<>();

    @Override
    protected void initListeners() {
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        poiSearch.setOnPoiSearchListener(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        contentBinding.ivLocation.setOnClickListener(this);
        poiAdapter.setOnItemClickListener((adapter, position) -> {
            setResultDataAndFinish("select_map_address", JsonUtil.toJson(adapter.getItem(position)), true);
        });
        tipAdapter.setOnItemClickListener((adapter, position) -> {
            Tip tip = adapter.getItem(position);
            // A tip with no point cannot become a PoiItem, so the user gets a toast and the
            // activity stays open.
            if (tip.getPoint() == null) {
                showToast("地址信息异常，请重新选择。");
                return;
            }
            PoiItem poiItem = new PoiItem(tip.getPoiID(), tip.getPoint(), tip.getName(), tip.getAddress());
            //市区信息
            String address = tip.getDistrict();
            // The district text is split on the first "省" and "市", e.g. "广东省深圳市南山区" gives province
            // "广东省", city "深圳市", district "南山区"; "北京市朝阳区" gives an empty province, city "北京市",
            // district "朝阳区"; text with no "市" gives an empty city and the whole string as the
            // district.
            String province = address.substring(0, address.indexOf("省") + 1);
            String city = address.substring(address.indexOf("省") + 1, Math.max(address.indexOf("省") + 1, address.indexOf("市") + 1));
            String ad = address.substring(address.indexOf("市") + 1);
            // An empty province, as with "北京市朝阳区", falls back to the city name.
            poiItem.setProvinceName(TextUtils.isEmpty(province) ? city : province);//省份
            poiItem.setCityName(city);//城市
            poiItem.setAdName(ad);//区
            setResultDataAndFinish("select_map_address", JsonUtil.toJson(poiItem), true);
        });

        contentBinding.scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onChildScroll(int status) {

            }

            @Override
            public void onScrollProgressChanged(float progress) {
                // Background alpha falls as progress rises, e.g. progress 0.4 gives factor 102 and
                // alpha 153; the clamp keeps alpha at 0 for progress above 1, and negative
                // progress is ignored.
                if (progress >= 0) {
                    float factor = progress * 255;
                    if (factor > 255) {
                        factor = 255;
                    } else if (factor < 0) {
                        factor = 0;
                    }
                    contentBinding.scrollDownLayout.getBackground().setAlpha(255 - (int) (factor));
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status status) {
            }
        });

        contentBinding.tvCity.setOnClickListener(v -> {
            // Request code 10007 is matched in onActivityResult to read the picked city.
            navigateForResult(CityActivity.class, 10007);
        });

        //关键字提示监听
        contentBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String newText = s.toString().trim();
                // Non-empty text shows the tip list and hides the POI panel, and clearing the box
                // restores the panel.
                contentBinding.recyTipList.setVisibility(TextUtils.isEmpty(newText) ? View.GONE : View.VISIBLE);
                contentBinding.scrollDownLayout.setVisibility(TextUtils.isEmpty(newText) ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(newText)) {
                    // Each change builds a new Inputtips request for the trimmed text in the
                    // current city; results arrive in onGetInputtips.
                    InputtipsQuery inputTipsQuery = new InputtipsQuery(newText, city);
                    inputTipsQuery.setCityLimit(true);//限制在当前城市
                    Inputtips inputTips = new Inputtips(activity, inputTipsQuery);
                    inputTips.setInputtipsListener(MapSelectActivity.this); //检索数据监听
                    inputTips.requestInputtipsAsyn();
                }
            }
        });
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("选择位置");
        RecyclerUtil.initRecyclerView(activity, contentBinding.recyList);
        poiAdapter = new PoiAddressAdapter();
        contentBinding.recyList.setAdapter(poiAdapter);
        RecyclerUtil.initRecyclerView(activity, contentBinding.recyTipList);
        tipAdapter = new TipAddressAdapter();
        contentBinding.recyTipList.setAdapter(tipAdapter);
        aMap = contentBinding.mapView.getMap();
        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止双指旋转
        aMap.getUiSettings().setTiltGesturesEnabled(false);//禁止倾斜
        // Created without a query; setCity below installs the real one, so poiSearch must exist
        // before setCity is called.
        poiSearch = new PoiSearch(activity, null);
        geocodeSearch = new GeocodeSearch(activity);
        setCity(AppConfigManager.getInstance().getCityName());
    }

    private void addCenterMarker() {
        // Uses the camera target's screen pixel so that, after setPointToCenter in onMapLoaded,
        // the marker sits on the map's center point.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        marker = aMap.addMarker(new MarkerOptions()
                //设置Marker的中心点位图资源描点为图片正中心
                .anchor(0.5f, 0.5f)
                //设置使用位图显示Marker对应的图标
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.icon_map_marker))));
        // Pins the marker to a screen pixel rather than a coordinate, so it stays put while the
        // map moves beneath it.
        marker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    /**
     * Rebuilds poiQuery with an empty keyword and type, page 0 and 20 items for the new city. It
     * starts no search itself; callers that need fresh results call searchAround or move the
     * camera.
     */
    private void setCity(String city) {
        this.city = city;
        contentBinding.tvCity.setText(city);
        //初始化PoiSearch
        poiQuery = new PoiSearch.Query("", "", this.city);
        // 设置每页最多返回多少条poiitem
        poiQuery.setPageSize(20);
        // 设置查第一页
        poiQuery.setPageNum(0);
        poiSearch.setQuery(poiQuery);
    }

    private void moveCamera(double latitude, double longitude, float zoom) {
        // The same update is applied through animateCamera and then moveCamera. The resulting
        // camera change ends in onCameraChangeFinish, which searches around the new target.
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(latitude, longitude), zoom));
        aMap.animateCamera(cu);
        aMap.moveCamera(cu);
    }

    private void enableMyLocation() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(0);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 中心标记的跳动动画
     */
    public void moveMarkerToCenter() {
        // marker stays null until onMapLoaded adds it, so camera moves before then skip the
        // bounce.
        if (null != marker) {
            LatLng markerPosition = marker.getPosition();
            Point markerScreenPosition = aMap.getProjection().toScreenLocation(markerPosition);
            //50为偏移量
            markerScreenPosition.y = markerScreenPosition.y - AppUtils.dp2px(50);
            LatLng target = aMap.getProjection().fromScreenLocation(markerScreenPosition);
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // The curve goes 0 → 0.5 → 0 (input 0.5 gives 0.5, input 0.75 gives about
                    // 0.067, input 1 gives 0). The marker therefore rises about half the 50 dp
                    // offset and lands back where it started within 200 ms.
                    double rate;
                    if (input <= 0.5) {
                        double offset = 0.5 - input;
                        rate = 0.5 - 2.0 * offset * offset;
                    } else {
                        rate = 0.5 - Math.sqrt((input - 0.5F) * (1.5F - input));
                    }
                    return (float) rate;
                }
            });
            animation.setDuration(200);
            marker.setAnimation(animation);
            marker.startAnimation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10007) {
                CityItem cityItem = (CityItem) data.getSerializableExtra("city");
                // Picking the configured city goes back to the stored location; any other city
                // centers on that city's own coordinates. Both use zoom 17, and the camera move
                // then triggers a new search.
                if (AppConfigManager.getInstance().getCityName().equals(cityItem.getName())) {
                    setCity(AppConfigManager.getInstance().getCityName());
                    moveCamera(latitude, longitude, 17);
                } else {
                    setCity(cityItem.getName());
                    moveCamera(cityItem.getLat(), cityItem.getLog(), 17);
                }
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        moveMarkerToCenter();
        // Reopens the bottom panel every time the map settles.
        contentBinding.scrollDownLayout.setToOpen();
        LatLng latLng = cameraPosition.target;
        targetLatitude = latLng.latitude;
        targetLongitude = latLng.longitude;
        // The target is stored before searching so onRegeocodeSearched can repeat the search at
        // the same point after switching city.
        searchAround(targetLatitude, targetLongitude);
    }

    private void searchAround(double latitude, double longitude) {
        LatLonPoint mLatLonPoint = new LatLonPoint(latitude, longitude);
        // Both lookups use a 200 m radius around the same point and run asynchronously. The POI
        // search reuses poiQuery, which asks for the first 20 results in the current city.
        poiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint, 200));
        poiSearch.searchPOIAsyn();
        RegeocodeQuery query = new RegeocodeQuery(mLatLonPoint, 200f,
                GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_location) {
            // Refreshes the stored location before recentering, so onActivityResult later returns
            // to this point.
            latitude = AppConfigManager.getInstance().getLocation().getLatitude();
            longitude = AppConfigManager.getInstance().getLocation().getLongitude();
            moveCamera(latitude, longitude, 17);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        contentBinding.mapView.onCreate(savedInstanceState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        contentBinding.mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        contentBinding.mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        contentBinding.mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        contentBinding.mapView.onDestroy();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // 1000 is the code treated as success; any other code is shown in a toast and the tip list
        // is left unchanged.
        if (i == 1000) {
            // 正确返回
            tipAdapter.setItems(list);
            setEmptyVisible(list.size() == 0);
        } else {
            showToast("提示异常：" + i);
        }
    }

    @Override
    public void onMapLoaded() {
        enableMyLocation();
        //设置地图中心点在屏幕上的位置
        int x = contentBinding.mapView.getWidth() / 2;
        int y = contentBinding.mapView.getHeight() / 3;
        aMap.setPointToCenter(x, y);
        addCenterMarker();
        latitude = AppConfigManager.getInstance().getLocation().getLatitude();
        longitude = AppConfigManager.getInstance().getLocation().getLongitude();
        moveCamera(latitude, longitude, 17);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        //解析result获取地址描述信息
        if (rCode == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
            String city = regeocodeResult.getRegeocodeAddress().getCity();
            // Only a changed city resets the query and searches again. The repeated search
            // geocodes to the same city, so it does not run a third time.
            if (!this.city.equals(city)) {
                setCity(city);
                searchAround(targetLatitude, targetLongitude);
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    // Each result replaces the list with the first page rather than appending.
                    poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    poiAdapter.setItems(poiItems);
                    if (null != poiItems && poiItems.size() > 0) {
                        contentBinding.ivEmpty.setVisibility(View.GONE);
                    } else {
                        contentBinding.ivEmpty.setVisibility(View.VISIBLE);
                        showToast("对不起，没有搜索到相关数据！");
                    }
                }
            } else {
                showToast("对不起，没有搜索到相关数据！");
            }
        } else {
            showToast("对不起，没有搜索到相关数据！");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
