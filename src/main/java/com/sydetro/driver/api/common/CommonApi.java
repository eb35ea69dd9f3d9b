/*
 * Wraps the server's Retrofit calls so callers pass plain typed arguments and get Observables
 * back. Each public call turns its arguments into a string map through params, which starts from
 * RequestHelper's per-request map. It then hands that map to the matching CommonService method.
 * The Retrofit service is built once in the constructor against RequestHelper's base URL.
 * pictureAddress and flatResponse sit on top: they unwrap the HttpResult envelope and turn a
 * non-success code into an APIException error.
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
import com.sydetro.driver.components.okhttp.RequestHelper;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.util.SPUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommonApi {

    /**
     * Retrofit-generated implementation of CommonService; every call below goes through it.
     */
    private final CommonService mService;
    private final RequestHelper mRequestHelper;
    private final UserStorage mUserStorage;
    private final SPUtil mSPUtil;

    public CommonApi(OkHttpClient mOkHttpClient, RequestHelper requestHelper, UserStorage userStorage, SPUtil spUtil) {
        this.mRequestHelper = requestHelper;
        this.mUserStorage = userStorage;
        this.mSPUtil = spUtil;
        // The RxJava2 adapter is created with Schedulers.io(), so each returned Observable runs
        // its request on the io pool when subscribed; moving results to the main thread is left to
        // the caller. Gson turns each response body into the HttpResult type the service method
        // declares.
        mService = new Retrofit.Builder()
                .baseUrl(requestHelper.getBaseUrl())
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CommonService.class);
    }

    /**
     * Builds the form fields from alternating key, value arguments: even slots are keys and must
     * be Strings, odd slots are values turned to text with String.valueOf. For example
     * params("page", 2, "lng", 121.5) yields the token entry plus page=2 and lng=121.5. A null
     * value becomes the text "null", a key repeated later wins, and a "token" key would replace
     * the stored one. The argument count must be even, or the last key reads past the array; with
     * no arguments the map holds only RequestHelper's entries.
     */
    private Map<String, String> params(Object... keysAndValues) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        return map;
    }

    public Observable<HttpResult<LoginEntity>> login(String mobile, String password) {
        return mService.login(params("mobile", mobile, "password", password));
    }

    public Observable<HttpResult<LoginEntity>> register(String mobile, String password, String nickName, String smsCode) {
        return mService.register(params("mobile", mobile, "password", password, "nickName", nickName, "smsCode", smsCode));
    }

    public Observable<HttpResult<String>> smsCode(String mobile) {
        return mService.smsCode(params("mobile", mobile));
    }

    public Observable<HttpResult<List<OrderListPublicEntity>>> orderListPublic(int page, int addrType) {
        return mService.orderListPublic(params("page", page, "addrType", addrType));
    }

    public Observable<HttpResult<List<OrderListPublicEntity>>> orderListMine(int page) {
        return mService.orderListMine(params("page", page));
    }

    public Observable<HttpResult<OrderDetailEntity>> orderDetail(int orderId) {
        return mService.orderDetail(params("orderId", orderId));
    }

    public Observable<HttpResult<String>> orderAccept(int orderId) {
        return mService.orderAccept(params("orderId", orderId));
    }

    public Observable<HttpResult<List<AddressSignEntity>>> orderAddressSign(int orderId) {
        return mService.orderAddressSign(params("orderId", orderId));
    }

    public Observable<HttpResult<String>> driverSign(int orderId, double lng, double lat, String address, int siteType, int addressId) {
        // All six values travel as text; the coordinates keep the full precision that
        // String.valueOf prints for a double.
        return mService.driverSign(params("orderId", orderId, "lng", lng, "lat", lat, "address", address,
                "siteType", siteType, "addressId", addressId));
    }

    public Observable<HttpResult<String>> driverLocation(double lng, double lat, String address) {
        return mService.driverLocation(params("lng", lng, "lat", lat, "address", address));
    }

    public Observable<HttpResult<String>> orderComment(int level, String content, String orderId) {
        return mService.orderComment(params("level", level, "content", content, "orderId", orderId));
    }

    public Observable<HttpResult<String>> orderCancel(int orderId, int type, String reason, String pictures) {
        return mService.orderCancel(params("orderId", orderId, "type", type, "reason", reason, "pictures", pictures));
    }

    public Observable<HttpResult<List<MessageListEntity>>> messageList(int page) {
        return mService.messageList(params("page", page));
    }

    public Observable<HttpResult<String>> messageRead(int messageId) {
        return mService.messageRead(params("messageId", messageId));
    }

    public Observable<HttpResult<InfoEntity>> driverInfo() {
        // No pairs, so the post carries only RequestHelper's map.
        return mService.driverInfo(params());
    }

    public Observable<HttpResult<String>> driverInfoCompelete(String nickName, int sex, String avatarUrl, String birthDay) {
        return mService.driverInfoCompelete(params("nickName", nickName, "sex", sex, "avatarUrl", avatarUrl, "birthDay", birthDay));
    }

    public Observable<HttpResult<AliPayAuthStringEntity>> aliPayAuthString() {
        return mService.aliPayAuthString(params());
    }

    public Observable<HttpResult<String>> thirdBind(String userId, String authCode) {
        return mService.thirdBind(params("userId", userId, "authCode", authCode));
    }

    public Observable<HttpResult<String>> bankcardUnBind() {
        return mService.bankcardUnBind(params());
    }

    public Observable<HttpResult<RealNameQueryEntity>> realNameQuery() {
        return mService.realNameQuery(params());
    }

    public Observable<HttpResult<String>> authRealName(String realName, String idCardNo, String photoFront, String photoBack) {
        return mService.authRealName(params("realName", realName, "idCardNo", idCardNo, "photoFront", photoFront, "photoBack", photoBack));
    }

    public Observable<HttpResult<AuthBusinessQueryEntity>> authBusinessQuery() {
        return mService.authBusinessQuery(params());
    }

    public Observable<HttpResult<String>> authBusiness(String carNo, String photoJia, String photoXin, String photoBusiness) {
        return mService.authBusiness(params("carNo", carNo, "photoJia", photoJia, "photoXin", photoXin, "photoBusiness", photoBusiness));
    }

    /**
     * Uploads a picture file; the data is the address the server serves it back under.
     */
    public Observable<HttpResult<String>> upload(String path) {
        // The file is not opened here; OkHttp reads it when the request body is written, so a
        // missing path surfaces as an error from the returned Observable.
        File file = new File(path);
        return mService.upload(params(), MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file)));
    }

    public Observable<HttpResult<HomepageEntity>> homepage() {
        return mService.homepage(params());
    }

    public Observable<HttpResult<List<DictionaryEntity>>> dictionaryQuery() {
        return mService.dictionaryQuery(params());
    }

    /**
     * A picture's address: one sent before is at its address already, a picked one is uploaded first.
     */
    public Observable<String> pictureAddress(String path) {
        // Any path starting with "http", so https too, is taken as an already uploaded address and
        // emitted unchanged without a request. Anything else, such as a local file path, is
        // uploaded and replaced by the address the server returns. The path must not be null.
        return path.startsWith("http") ? Observable.just(path) : upload(path)
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull HttpResult<String> result) throws Exception {
                        return CommonApi.flatResponse(result);
                    }
                });
    }

    /**
     * The data of a successful result, or an APIException with the server's message.
     */
    public static <T> Observable<T> flatResponse(HttpResult<T> result) {
        // isSuccess checks code == 200, so a result with code 401, for example, goes to the error
        // branch with its msg.
        if (result.isSuccess()) {
            return Observable.just(result.getData());
        }
        return Observable.error(new APIException(result.getCode(), result.getMsg()));
    }

    /**
     * Exception carried by the error path of flatResponse. code keeps the server's numeric code so
     * subscribers can tell failures apart, and getMessage returns the server's msg.
     */
    public static class APIException extends Exception {
        public final int code;

        public APIException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
