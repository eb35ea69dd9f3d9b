package com.sydetro.driver.api.common;

import com.sydetro.driver.bean.AddressSignEntity;
import com.sydetro.driver.bean.DictionaryEntity;
import com.sydetro.driver.bean.HomepageEntity;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.bean.LoginEntity;
import com.sydetro.driver.bean.OrderDetailEntity;
import com.sydetro.driver.bean.OrderListPublicEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's calls; every one is a form post that carries RequestHelper's values.
 */
public interface CommonService {

    @FormUrlEncoded
    @POST("driver/login")
    Observable<HttpResult<LoginEntity>> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/register")
    Observable<HttpResult<LoginEntity>> register(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/smsCode")
    Observable<HttpResult<String>> smsCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/listPublic")
    Observable<HttpResult<List<OrderListPublicEntity>>> orderListPublic(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/listMine")
    Observable<HttpResult<List<OrderListPublicEntity>>> orderListMine(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/detail")
    Observable<HttpResult<OrderDetailEntity>> orderDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/accept")
    Observable<HttpResult<String>> orderAccept(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/addressSign")
    Observable<HttpResult<List<AddressSignEntity>>> orderAddressSign(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/sign")
    Observable<HttpResult<String>> driverSign(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/location")
    Observable<HttpResult<String>> driverLocation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/homepage")
    Observable<HttpResult<HomepageEntity>> homepage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dictionary/query")
    Observable<HttpResult<List<DictionaryEntity>>> dictionaryQuery(@FieldMap Map<String, String> params);
}
