package com.sydetro.driver.api.common;

import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.bean.LoginEntity;
import com.sydetro.driver.bean.MessageListEntity;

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
    @POST("driver/messageList")
    Observable<HttpResult<List<MessageListEntity>>> messageList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("driver/messageRead")
    Observable<HttpResult<String>> messageRead(@FieldMap Map<String, String> params);
}
