/*
 * Retrofit interface listing every server endpoint as a POST to a path under the base URL. All but
 * upload are form-encoded and take the whole request as one FieldMap, so field names and values
 * come entirely from CommonApi.params. Each call returns an Observable of the HttpResult envelope,
 * whose data type Gson parses from the response.
 */
package com.sydetro.driver.api.common;

import com.sydetro.driver.bean.AddressSignEntity;
import com.sydetro.driver.bean.AliPayAuthStringEntity;
import com.sydetro.driver.bean.AuthBusinessQueryEntity;
import com.sydetro.driver.bean.DictionaryEntity;
import com.sydetro.driver.bean.HomepageEntity;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.bean.InfoEntity;
import com.sydetro.driver.bean.LoginEntity;
import com.sydetro.driver.bean.MessageListEntity;
import com.sydetro.driver.bean.OrderDetailEntity;
import com.sydetro.driver.bean.OrderListPublicEntity;
import com.sydetro.driver.bean.RealNameQueryEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import okhttp3.MultipartBody;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * The server's calls; every one is a form post that carries RequestHelper's values.
 */
public interface CommonService {

    /**
     * The map keys become the form field names, so they must match what the server expects; adding
     * a field means adding a pair in CommonApi, not a parameter here.
     */
    @FormUrlEncoded
    @POST("driver/login")
    Observable<HttpResult<LoginEntity>> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/register")
    Observable<HttpResult<LoginEntity>> register(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/smsCode")
    Observable<HttpResult<String>> smsCode(@FieldMap Map<String, String> params);

    /**
     * Both order lists decode to the same element type; they differ only in path and in the fields
     * CommonApi sends, page and addrType here and page alone for listMine.
     */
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

    /**
     * Posted under the order path even though the method name starts with driver; Retrofit uses
     * only the path string.
     */
    @FormUrlEncoded
    @POST("order/sign")
    Observable<HttpResult<String>> driverSign(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/location")
    Observable<HttpResult<String>> driverLocation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/comment")
    Observable<HttpResult<String>> orderComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/cancel")
    Observable<HttpResult<String>> orderCancel(@FieldMap Map<String, String> params);

    /**
     * Paged by the page field, like the order lists.
     */
    @FormUrlEncoded
    @POST("driver/messageList")
    Observable<HttpResult<List<MessageListEntity>>> messageList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/messageRead")
    Observable<HttpResult<String>> messageRead(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/info")
    Observable<HttpResult<InfoEntity>> driverInfo(@FieldMap Map<String, String> params);

    /**
     * The path reads infoComplete; renaming the Java method leaves the request unchanged.
     */
    @FormUrlEncoded
    @POST("driver/infoComplete")
    Observable<HttpResult<String>> driverInfoCompelete(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/aliPayAuthString")
    Observable<HttpResult<AliPayAuthStringEntity>> aliPayAuthString(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/thirdBind")
    Observable<HttpResult<String>> thirdBind(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/bankcardUnBind")
    Observable<HttpResult<String>> bankcardUnBind(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/realNameQuery")
    Observable<HttpResult<RealNameQueryEntity>> realNameQuery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/authRealName")
    Observable<HttpResult<String>> authRealName(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/authBusinessQuery")
    Observable<HttpResult<AuthBusinessQueryEntity>> authBusinessQuery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/authBusiness")
    Observable<HttpResult<String>> authBusiness(@FieldMap Map<String, String> params);

    /**
     * Multipart, not form-encoded: the body holds only the file part, so the token map is sent as
     * query parameters instead of fields.
     */
    @Multipart
    @POST("driver/upload")
    Observable<HttpResult<String>> upload(@QueryMap Map<String, String> params, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("driver/homepage")
    Observable<HttpResult<HomepageEntity>> homepage(@FieldMap Map<String, String> params);

    /**
     * The one endpoint under the dictionary path rather than driver or order.
     */
    @FormUrlEncoded
    @POST("dictionary/query")
    Observable<HttpResult<List<DictionaryEntity>>> dictionaryQuery(@FieldMap Map<String, String> params);
}
