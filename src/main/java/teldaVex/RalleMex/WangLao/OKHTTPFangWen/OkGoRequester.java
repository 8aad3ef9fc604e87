/*
 * Wraps the OkGo HTTP library so callers can send GET, POST, PUT, OPTIONS, HEAD, DELETE, PATCH and
 * TRACE requests picked by an integer method code. Each request can carry optional params,
 * headers, cache mode, retry count, tag object and upload bodies. The asynchronous execute path
 * builds the request and attaches a string callback, and that callback forwards every library
 * event to a dispatch method. The dispatch method reads the registered dispatcher and its int tag
 * under the instance lock, then invokes the dispatcher outside the lock. requestSync,
 * executeBitmap, executeBytes and executeFile block instead and return the library Response
 * decoded by their converter. Dispatchers are registered per result kind and event through setters
 * that share the same lock, and a registration can be replaced or cleared at any time.
 */
package teldaVex.RalleMex.WangLao.OKHTTPFangWen;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.BitmapConvert;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.HeadRequest;
import com.lzy.okgo.request.OptionsRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.TraceRequest;
import com.lzy.okgo.request.base.Request;

import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.Java.JiBen.StringUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Holds one dispatcher and one int tag for every pairing of result kind (string, bitmap, bytes,
 * file) with event (success, cache success, error, start, finish, upload progress, download
 * progress). A dispatcher left null makes the matching dispatch method return 0 without calling
 * anything, so no event needs a receiver registered.
 */
public class OkGoRequester
{
	/**
	 * Each dispatcher field is written only inside synchronized (this) by its setter and read only
	 * inside synchronized (this) by its dispatch method, so a dispatch always sees a dispatcher
	 * and tag that were set together.
	 */
	private StringSuccessDispatcher      stringSuccessDispatcher;
	/**
	 * An opaque value chosen by whoever calls the setter and handed back unchanged as the tag
	 * argument of every dispatch. It is 0 until a setter runs, because that is the int field
	 * default.
	 */
	private int                          stringSuccessDispatcherTag;

	private StringCacheSuccessDispatcher stringCacheSuccessDispatcher;
	private int                          stringCacheSuccessDispatcherTag;

	private StringErrorDispatcher        stringErrorDispatcher;
	private int                          stringErrorDispatcherTag;

	private StringStartDispatcher        stringStartDispatcher;
	private int                          stringStartDispatcherTag;

	private StringFinishDispatcher       stringFinishDispatcher;
	private int                          stringFinishDispatcherTag;

	private StringUploadProgressDispatcher      stringUploadProgressDispatcher;
	private int                                 stringUploadProgressDispatcherTag;

	private StringDownloadProgressDispatcher    stringDownloadProgressDispatcher;
	private int                                 stringDownloadProgressDispatcherTag;

	/**
	 * The bitmap dispatchers follow the same field pairing and locking as the string ones and are
	 * reached through the callback built by getBitmapCallback.
	 */
	private BitmapSuccessDispatcher      bitmapSuccessDispatcher;
	private int                          bitmapSuccessDispatcherTag;

	private BitmapCacheSuccessDispatcher bitmapCacheSuccessDispatcher;
	private int                          bitmapCacheSuccessDispatcherTag;

	private BitmapErrorDispatcher        bitmapErrorDispatcher;
	private int                          bitmapErrorDispatcherTag;

	private BitmapStartDispatcher        bitmapStartDispatcher;
	private int                          bitmapStartDispatcherTag;

	private BitmapFinishDispatcher       bitmapFinishDispatcher;
	private int                          bitmapFinishDispatcherTag;

	private BitmapUploadProgressDispatcher      bitmapUploadProgressDispatcher;
	private int                                 bitmapUploadProgressDispatcherTag;

	private BitmapDownloadProgressDispatcher    bitmapDownloadProgressDispatcher;
	private int                                 bitmapDownloadProgressDispatcherTag;

	/**
	 * The bytes dispatchers are reached through the callback built by getBytesCallback, whose body
	 * is decoded by BytesConvert.
	 */
	private BytesSuccessDispatcher      bytesSuccessDispatcher;
	private int                         bytesSuccessDispatcherTag;

	private BytesCacheSuccessDispatcher bytesCacheSuccessDispatcher;
	private int                         bytesCacheSuccessDispatcherTag;

	private BytesErrorDispatcher        bytesErrorDispatcher;
	private int                         bytesErrorDispatcherTag;

	private BytesStartDispatcher        bytesStartDispatcher;
	private int                         bytesStartDispatcherTag;

	private BytesFinishDispatcher       bytesFinishDispatcher;
	private int                         bytesFinishDispatcherTag;

	private BytesUploadProgressDispatcher      bytesUploadProgressDispatcher;
	private int                                bytesUploadProgressDispatcherTag;

	private BytesDownloadProgressDispatcher    bytesDownloadProgressDispatcher;
	private int                                bytesDownloadProgressDispatcherTag;

	/**
	 * The file dispatchers are reached through the callback built by getFileCallback, which is a
	 * library FileCallback given a destination directory and file name.
	 */
	private FileSuccessDispatcher      fileSuccessDispatcher;
	private int                        fileSuccessDispatcherTag;

	private FileCacheSuccessDispatcher fileCacheSuccessDispatcher;
	private int                        fileCacheSuccessDispatcherTag;

	private FileErrorDispatcher        fileErrorDispatcher;
	private int                        fileErrorDispatcherTag;

	private FileStartDispatcher        fileStartDispatcher;
	private int                        fileStartDispatcherTag;

	private FileFinishDispatcher       fileFinishDispatcher;
	private int                        fileFinishDispatcherTag;

	private FileUploadProgressDispatcher      fileUploadProgressDispatcher;
	private int                               fileUploadProgressDispatcherTag;

	private FileDownloadProgressDispatcher    fileDownloadProgressDispatcher;
	private int                               fileDownloadProgressDispatcherTag;

	/**
	 * Every dispatcher receives this OkGoRequester, the tag given to its setter, and the indexTag of
	 * the call. Its return value is passed back by the matching dispatch method.
	 */
	public interface StringSuccessDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				String string,
				Response response,
				Object object,
				int indexTag);
	}

	/**
	 * Unlike the success variant, this interface gets no decoded body argument. The receiver gets
	 * only the library Response and the request tag object.
	 */
	public interface StringCacheSuccessDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Response response,
				Object object,
				int indexTag);
	}

	/**
	 * throwable is the exception the callback reads from the library Response with getException,
	 * and the same Response is passed alongside it.
	 */
	public interface StringErrorDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Throwable throwable,
				Response response,
				Object object,
				int indexTag);
	}

	/**
	 * object is the tag that execute set on the request, or null when onStart is handed no
	 * request.
	 */
	public interface StringStartDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Object object,
				int indexTag);
	}

	/**
	 * Finish carries neither a tag object nor a response, so a receiver can match it to a call
	 * only through indexTag.
	 */
	public interface StringFinishDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				int indexTag);
	}

	/**
	 * progress is passed straight from the library callback. object is the tag of
	 * progress.request, or null when that field is null.
	 */
	public interface StringUploadProgressDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Progress progress,
				Object object,
				int indexTag);
	}

	/**
	 * This is a separate type from the upload interface, so upload and download progress can go to
	 * different receivers with different setter tags.
	 */
	public interface StringDownloadProgressDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Progress progress,
				Object object,
				int indexTag);
	}

	/**
	 * bitmap is the body decoded by the library BitmapCallback, and the Response it came from is
	 * passed alongside it.
	 */
	public interface BitmapSuccessDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Bitmap bitmap,
				Response response,
				Object object,
				int indexTag);
	}

	public interface BitmapCacheSuccessDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Response response,
				Object object,
				int indexTag);
	}

	public interface BitmapErrorDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Throwable throwable,
				Response response,
				Object object,
				int indexTag);
	}

	public interface BitmapStartDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Object object,
				int indexTag);
	}

	public interface BitmapFinishDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				int indexTag);
	}

	public interface BitmapUploadProgressDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Progress progress,
				Object object,
				int indexTag);
	}

	public interface BitmapDownloadProgressDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Progress progress,
				Object object,
				int indexTag);
	}

	/**
	 * bytes is the body read by BytesConvert, a zero-length array when the response had no body.
	 */
	public interface BytesSuccessDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				byte[] bytes,
				Response response,
				Object object,
				int indexTag);
	}

	public interface BytesCacheSuccessDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Response response,
				Object object,
				int indexTag);
	}

	public interface BytesErrorDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Throwable throwable,
				Response response,
				Object object,
				int indexTag);
	}

	public interface BytesStartDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Object object,
				int indexTag);
	}

	public interface BytesFinishDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				int indexTag);
	}

	public interface BytesUploadProgressDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Progress progress,
				Object object,
				int indexTag);
	}

	public interface BytesDownloadProgressDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Progress progress,
				Object object,
				int indexTag);
	}

	/**
	 * file is the body produced by the library FileCallback built in getFileCallback with the
	 * directory and name given there.
	 */
	public interface FileSuccessDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				File file,
				Response response,
				Object object,
				int indexTag);
	}

	/**
	 * Like the other cache success interfaces, this one has no body argument, only the Response
	 * and the tag object.
	 */
	public interface FileCacheSuccessDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Response response,
				Object object,
				int indexTag);
	}

	public interface FileErrorDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Throwable throwable,
				Response response,
				Object object,
				int indexTag);
	}

	public interface FileStartDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Object object,
				int indexTag);
	}

	public interface FileFinishDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				int indexTag);
	}

	public interface FileUploadProgressDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Progress progress,
				Object object,
				int indexTag);
	}

	public interface FileDownloadProgressDispatcher
	{
		public int dispatch(OkGoRequester httpRequest, int tag,
				Progress progress,
				Object object,
				int indexTag);
	}

	/**
	 * The constructor initialises OkGo before any request is possible, so execute and the sync
	 * methods can assume the library is ready.
	 */
	public OkGoRequester()
	{
		super();

		// initOkGo is protected and called from here, so an override in a subclass runs before
		// that subclass's own field initialisers and constructor body.
		initOkGo();
	}

	/**
	 * Converter that reads the whole okhttp body into memory as a byte array. executeBytes uses it
	 * directly and BytesCallback uses it by delegation.
	 */
	private class BytesConvert implements Converter<byte[]>
	{
		@Override
		public byte[] convertResponse(okhttp3.Response response)
				throws Throwable
		{
			byte[] data = null;
			ResponseBody body =  response.body();
			// A missing body gives a zero-length array instead of null, so this path never returns
			// a null array. body.bytes() reads the stream fully in one call.
			if (body == null) data = new byte[0];
			else data = body.bytes();
			return data;
		}
	}

	/**
	 * Base class for byte-array callbacks. It supplies convertResponse by delegating to a
	 * BytesConvert held by each callback instance.
	 */
	private abstract class BytesCallback
			extends AbsCallback<byte[]>
	{
		/**
		 * BytesConvert has no fields, so each callback's own instance behaves the same as any
		 * other.
		 */
		private BytesConvert convert = new BytesConvert();

		@Override
		public byte[] convertResponse(okhttp3.Response response)
				throws Throwable
		{
			byte[] data = convert.convertResponse(response);
			// Closes the okhttp response once its bytes are in memory. The body has already been
			// consumed by bytes(), so nothing still needed is lost by closing here.
			response.close();
			return data;
		}
	}

	/**
	 * Builds the callback that every branch of execute attaches. indexTag is captured as a final
	 * parameter, so each event of this call reaches the dispatchers with the number passed to
	 * execute, even when several calls share one OkGoRequester and its dispatchers.
	 */
	private StringCallback getStringCallback(final int indexTag)
	{
		return new StringCallback()
		{
			@Override
			public void onCacheSuccess(Response<String> response)
			{
				// The tag is taken from the raw okhttp request, while onStart and the progress
				// callbacks take it from the library request. Both carry the object that execute
				// passed to request.tag.
				dispatchStringCacheSuccess(response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onStart(Request<String, ? extends Request> request)
			{
				// A null request gives a null tag object instead of a NullPointerException.
				dispatchStringStart(request == null ? null : request.getTag(), indexTag);
			}

			@Override
			public void onSuccess(Response<String> response)
			{
				// response.body() is the String decoded by StringCallback. The whole Response is
				// also passed, so the receiver can read status or headers from it.
				dispatchStringSuccess(response.body(), response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onError(Response<String> response)
			{
				// The library's own onError runs first, and only then is the error dispatcher
				// called. Both see the same Response.
				super.onError(response);

				dispatchStringError(response.getException(), response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onFinish()
			{
				// onFinish receives no arguments from the library, so only the captured indexTag
				// can be forwarded.
				dispatchStringFinish(indexTag);
			}

			@Override
			public void uploadProgress(Progress progress)
			{
				// The tag comes from progress.request, and a null request gives a null tag object.
				dispatchStringUploadProgress(progress, progress.request == null ? null : progress.request.getTag(), indexTag);
			}

			@Override
			public void downloadProgress(Progress progress)
			{
				// Download progress takes the tag the same way as upload progress and goes to the
				// separate download dispatcher.
				dispatchStringDownloadProgress(progress, progress.request == null ? null : progress.request.getTag(), indexTag);
			}

		};
	}

	/**
	 * Same wiring as getStringCallback, but for bodies decoded into Bitmap by the library
	 * BitmapCallback. Each event goes to the bitmap dispatchers with the captured indexTag.
	 */
	private BitmapCallback getBitmapCallback(final int indexTag)
	{
		return new BitmapCallback()
		{
			@Override
			public void onCacheSuccess(Response<Bitmap> response)
			{
				dispatchBitmapCacheSuccess(response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onStart(Request<Bitmap, ? extends Request> request)
			{
				// A null request gives a null tag object here too.
				dispatchBitmapStart(request == null ? null : request.getTag(), indexTag);
			}

			@Override
			public void onSuccess(Response<Bitmap> response)
			{
				// response.body() here is the Bitmap produced by BitmapCallback.
				dispatchBitmapSuccess(response.body(), response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onError(Response<Bitmap> response)
			{
				super.onError(response);

				// The error dispatcher is called after the library's onError, with the exception
				// taken from the Response.
				dispatchBitmapError(response.getException(), response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onFinish()
			{
				dispatchBitmapFinish(indexTag);
			}

			@Override
			public void uploadProgress(Progress progress)
			{
				dispatchBitmapUploadProgress(progress, progress.request == null ? null : progress.request.getTag(), indexTag);
			}

			@Override
			public void downloadProgress(Progress progress)
			{
				dispatchBitmapDownloadProgress(progress, progress.request == null ? null : progress.request.getTag(), indexTag);
			}
		};
	}

	/**
	 * Builds a BytesCallback, so conversion goes through BytesConvert and then closes the
	 * response. Each event goes to the bytes dispatchers with the captured indexTag.
	 */
	private BytesCallback getBytesCallback(final int indexTag)
	{
		return new BytesCallback()
		{
			@Override
			public void onCacheSuccess(Response<byte[]> response)
			{
				dispatchBytesCacheSuccess(response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onStart(Request<byte[], ? extends Request> request)
			{
				dispatchBytesStart(request == null ? null : request.getTag(), indexTag);
			}

			@Override
			public void onSuccess(Response<byte[]> response)
			{
				// The body is the array returned by BytesCallback.convertResponse, empty when the
				// response had no body.
				dispatchBytesSuccess(response.body(), response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onError(Response<byte[]> response)
			{
				super.onError(response);

				dispatchBytesError(response.getException(), response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onFinish()
			{
				dispatchBytesFinish(indexTag);
			}

			@Override
			public void uploadProgress(Progress progress)
			{
				dispatchBytesUploadProgress(progress, progress.request == null ? null : progress.request.getTag(), indexTag);
			}

			@Override
			public void downloadProgress(Progress progress)
			{
				dispatchBytesDownloadProgress(progress, progress.request == null ? null : progress.request.getTag(), indexTag);
			}
		};
	}

	/**
	 * destDir and fileName are passed unchanged to the FileCallback constructor, which decides
	 * where the download is written. Each event goes to the file dispatchers with the captured
	 * indexTag.
	 */
	private FileCallback getFileCallback(final int indexTag,
			final String destDir, final String fileName)
	{
		return new  FileCallback(destDir, fileName)
		{
			@Override
			public void onCacheSuccess(Response<File> response)
			{
				dispatchFileCacheSuccess(response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onStart(Request<File, ? extends Request> request)
			{
				dispatchFileStart(request == null ? null : request.getTag(), indexTag);
			}

			@Override
			public void onSuccess(Response<File> response)
			{
				// response.body() is the File that FileCallback produced for this download.
				dispatchFileSuccess(response.body(), response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onError(Response<File> response)
			{
				super.onError(response);

				dispatchFileError(response.getException(), response, response.getRawCall().request().tag(), indexTag);
			}

			@Override
			public void onFinish()
			{
				dispatchFileFinish(indexTag);
			}

			@Override
			public void uploadProgress(Progress progress)
			{
				dispatchFileUploadProgress(progress, progress.request == null ? null : progress.request.getTag(), indexTag);
			}

			@Override
			public void downloadProgress(Progress progress)
			{
				// Download progress for a file call goes to the file download dispatcher. The tag
				// is null when progress.request is null.
				dispatchFileDownloadProgress(progress, progress.request == null ? null : progress.request.getTag(), indexTag);
			}
		};
	}

	/**
	 * Inverse of setCacheMode. It maps the library enum to the integer codes 0 to 4 used by execute
	 * and the sync methods.
	 */
	private int getCacheMode(CacheMode cacheMode)
	{
		// Starts at 0, the DEFAULT code, so any enum constant not listed in the switch also maps
		// to 0.
		int result = 0;

		// Switching on a null enum throws NullPointerException, so the argument must be non-null.
		switch (cacheMode)
		{
			case DEFAULT:
			{
				result = 0;
				break;
			}
			case NO_CACHE:
			{
				result = 1;
				break;
			}
			case REQUEST_FAILED_READ_CACHE:
			{
				result = 2;
				break;
			}
			case IF_NONE_CACHE_REQUEST:
			{
				result = 3;
				break;
			}
			case FIRST_CACHE_THEN_REQUEST:
			{
				result = 4;
				break;
			}
		}

		return result;
	}

	/**
	 * Maps the integer cache codes used by execute and the sync methods onto the library enum: 0
	 * DEFAULT, 1 NO_CACHE, 2 REQUEST_FAILED_READ_CACHE, 3 IF_NONE_CACHE_REQUEST, 4
	 * FIRST_CACHE_THEN_REQUEST.
	 */
	private CacheMode setCacheMode(int cacheMode)
	{
		// Any code outside 0 to 4 matches no case and keeps DEFAULT. For example, 9 or -2 both
		// become DEFAULT. Callers never pass -1 here, because they skip the call for it.
		CacheMode result = CacheMode.DEFAULT;

		switch (cacheMode)
		{
			case 0:
			{
				result = CacheMode.DEFAULT;
				break;
			}
			case 1:
			{
				result = CacheMode.NO_CACHE;
				break;
			}
			case 2:
			{
				result = CacheMode.REQUEST_FAILED_READ_CACHE;
				break;
			}
			case 3:
			{
				result = CacheMode.IF_NONE_CACHE_REQUEST;
				break;
			}
			case 4:
			{
				result = CacheMode.FIRST_CACHE_THEN_REQUEST;
				break;
			}
		}

		return result;
	}

	// method: 0 GET, 1 POST, 2 PUT, 3 OPTIONS, 4 HEAD, 5 DELETE, 6 PATCH, 7 TRACE.
	// cacheMode -1 and a negative retry leave the request's own setting.
	public void execute(String url, int method,
			HttpParams params, HttpHeaders headers,
			int cacheMode, int retry,
			Object tag, int indexTag,
			boolean splice, boolean multipart,
			String upString,
			String upJson,
			byte[] upBytes,
			File upFile)
	{
		// When StringUtils.isEmpty reports the url empty, the method returns before any request is
		// built. No dispatcher fires then, not even start or finish, so a caller waiting on finish
		// for this indexTag gets nothing.
		if(StringUtils.isEmpty(url)) return;

		// Read once and reused by every body branch. With no headers it is the empty string.
		// Whatever headers.get gives for a missing key counts as absent, because TextUtils.isEmpty
		// treats null and empty alike.
		String type = headers == null ? "" : headers.get("Content-Type");

		// The branches test the method code in the order 0, 1, 4, 2, 5, 3, 6, 7. Each code matches
		// exactly one branch. A code outside 0 to 7 matches none, so nothing is sent and no
		// dispatcher fires.
		if(method == 0)
		{
			GetRequest request = OkGo.get(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			// Any value other than -1 goes through setCacheMode. For example, 1 forces NO_CACHE,
			// while 7 quietly becomes DEFAULT.
			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			// The test is greater than -1, so 0 is applied as an explicit retry count of zero.
			if(retry > -1) request.retryCount(retry);

			// The tag object is set even when it is null. The callback reads it back from the
			// request and passes it to the dispatchers as their object argument.
			request.tag(tag);

			// execute is asynchronous. Results arrive only through the string dispatchers, tagged
			// with indexTag.
			request.execute(getStringCallback(indexTag));
		}
		else if(method == 1)
		{
			PostRequest request = OkGo.post(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			// The string body takes the Content-Type header as its media type when one is present,
			// and otherwise uses the one-argument upString. MediaType.parse returns null for a
			// value it cannot parse, and that null is passed on as the media type.
			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			// Each non-null body argument is applied to the same request in turn: string, then
			// JSON, then bytes, then file. The JSON body takes no media type from the header.
			if(upJson != null) request.upJson(upJson);
			// Byte bodies follow the same rule as the string body: a non-empty Content-Type
			// supplies the media type.
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			// The file body is applied with the one-argument upFile, so the header's Content-Type
			// is not passed to it.
			if(upFile != null) request.upFile(upFile);

			// In the body-capable branches, multipart and splice are set unconditionally, so false
			// is applied explicitly rather than left at the request's own setting.
			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			request.tag(tag);

			request.execute(getStringCallback(indexTag));
		}
		else if(method == 4)
		{
			// HEAD takes params, headers, cache mode, retry and tag only. The body arguments,
			// splice and multipart are ignored for this code, as they are for 0 (GET) and 7
			// (TRACE).
			HeadRequest request = OkGo.head(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			request.execute(getStringCallback(indexTag));
		}
		else if(method == 2)
		{
			// PUT is built exactly like POST, with the same body rules, multipart and splice
			// handling, and the same string callback.
			PutRequest request = OkGo.put(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			request.tag(tag);

			request.execute(getStringCallback(indexTag));
		}
		else if(method == 5)
		{
			// DELETE accepts the same body arguments and Content-Type handling as POST.
			DeleteRequest request = OkGo.delete(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			request.tag(tag);

			request.execute(getStringCallback(indexTag));
		}
		else if(method == 3)
		{
			// OPTIONS is also built with the full set of body arguments, multipart and splice.
			OptionsRequest request = OkGo.options(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			request.tag(tag);

			request.execute(getStringCallback(indexTag));
		}
		else if(method == 6)
		{
			// PATCH is the last branch that applies body arguments. The remaining code, 7, sends
			// none.
			PatchRequest request = OkGo.patch(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			request.tag(tag);

			request.execute(getStringCallback(indexTag));
		}
		else if(method == 7)
		{
			// TRACE, like GET and HEAD, uses only params, headers, cache mode, retry and tag.
			TraceRequest request = OkGo.trace(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			// After this branch the method ends. Codes that matched no branch leave without
			// building a request or calling any dispatcher.
			request.execute(getStringCallback(indexTag));
		}
	}

	/**
	 * Synchronous form of execute that uses StringConvert. It blocks the calling thread until the
	 * call completes. It returns null when url is empty, when method is outside 0 to 7, or when
	 * execute throws. No dispatcher is involved.
	 */
	public Response requestSync(String url, int method,
			HttpParams params, HttpHeaders headers,
			int cacheMode, int retry,
			Object tag,
			boolean splice, boolean multipart,
			String upString,
			String upJson,
			byte[] upBytes,
			File upFile)
	{
		if(StringUtils.isEmpty(url)) return null;

		// The same Content-Type lookup as in execute, used here only by the body branches.
		String type = headers == null ? "" : headers.get("Content-Type");
		// Stays null unless a branch runs and call.execute returns normally. Whatever it holds at
		// the end is returned unchanged.
		Response response = null;

		if(method == 0)
		{
			GetRequest request = OkGo.get(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			// On the blocking path nothing in this class reads the tag back. It stays on the
			// request for the library's own use.
			request.tag(tag);

			// converter() fixes how the body is decoded and adapt() wraps the request in a Call.
			// execute on that Call runs on the current thread, and Android rejects network access
			// on the main thread, so callers need a background thread.
			Call call = request.converter(new StringConvert()).adapt();
			// Any Exception from execute is caught without rethrowing, and response stays null,
			// the same result as an unknown method code.
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 1)
		{
			PostRequest request = OkGo.post(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			// In the sync methods the tag is set before the body, but both are plain settings
			// applied before adapt, so this order does not change the request.
			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			// The Call is created only after every setting above, so it wraps the fully configured
			// request.
			Call call = request.converter(new StringConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 4)
		{
			HeadRequest request = OkGo.head(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			Call call = request.converter(new StringConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 2)
		{
			PutRequest request = OkGo.put(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new StringConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 5)
		{
			DeleteRequest request = OkGo.delete(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new StringConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 3)
		{
			OptionsRequest request = OkGo.options(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new StringConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 6)
		{
			PatchRequest request = OkGo.patch(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new StringConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 7)
		{
			TraceRequest request = OkGo.trace(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			Call call = request.converter(new StringConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}

		// The Response is raw-typed. With StringConvert its body is a String, which callers cast
		// back.
		return response;
	}

	/**
	 * Synchronous form that decodes the body with BitmapConvert. It has the same null cases as
	 * requestSync: empty url, unknown method, or an exception during execute.
	 */
	public Response executeBitmap(String url, int method,
			HttpParams params, HttpHeaders headers,
			int cacheMode, int retry,
			Object tag,
			boolean splice, boolean multipart,
			String upString,
			String upJson,
			byte[] upBytes,
			File upFile)
	{
		if(StringUtils.isEmpty(url)) return null;

		// Content-Type lookup for the bitmap variant; it controls only the media type of string
		// and byte bodies.
		String type = headers == null ? "" : headers.get("Content-Type");
		Response response = null;

		if(method == 0)
		{
			GetRequest request = OkGo.get(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			// A new BitmapConvert is made for each call, and it decodes the body into a Bitmap.
			Call call = request.converter(new BitmapConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 1)
		{
			PostRequest request = OkGo.post(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			// The POST branch here matches the requestSync one except for the converter.
			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			// The bitmap converter is also used for POST, so a response that is not an image still
			// goes through Bitmap decoding.
			Call call = request.converter(new BitmapConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 4)
		{
			HeadRequest request = OkGo.head(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			// The HEAD request also goes through BitmapConvert, even though no body arguments were
			// applied.
			Call call = request.converter(new BitmapConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 2)
		{
			PutRequest request = OkGo.put(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new BitmapConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 5)
		{
			DeleteRequest request = OkGo.delete(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new BitmapConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 3)
		{
			OptionsRequest request = OkGo.options(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new BitmapConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 6)
		{
			PatchRequest request = OkGo.patch(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new BitmapConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 7)
		{
			TraceRequest request = OkGo.trace(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			Call call = request.converter(new BitmapConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}

		// Callers read response.body() from this method as a Bitmap.
		return response;
	}

	/**
	 * Synchronous form that returns the body as a byte array through BytesConvert. It has the same
	 * null cases as requestSync. A successful response with no body yields an empty array.
	 */
	public Response executeBytes(String url, int method,
			HttpParams params, HttpHeaders headers,
			int cacheMode, int retry,
			Object tag,
			boolean splice, boolean multipart,
			String upString,
			String upJson,
			byte[] upBytes,
			File upFile)
	{
		if(StringUtils.isEmpty(url)) return null;

		// Content-Type lookup for the bytes variant, with the same null-or-empty rule as in
		// execute.
		String type = headers == null ? "" : headers.get("Content-Type");
		Response response = null;

		if(method == 0)
		{
			GetRequest request = OkGo.get(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			// A new BytesConvert is made for each call. It reads the whole body into memory at
			// once, so the size of the result is bounded by available heap.
			Call call = request.converter(new BytesConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 1)
		{
			PostRequest request = OkGo.post(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			// POST also decodes with BytesConvert, so a bodiless reply yields an empty array
			// rather than null.
			Call call = request.converter(new BytesConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 4)
		{
			HeadRequest request = OkGo.head(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			Call call = request.converter(new BytesConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 2)
		{
			PutRequest request = OkGo.put(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new BytesConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 5)
		{
			DeleteRequest request = OkGo.delete(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new BytesConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 3)
		{
			OptionsRequest request = OkGo.options(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new BytesConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 6)
		{
			PatchRequest request = OkGo.patch(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new BytesConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 7)
		{
			TraceRequest request = OkGo.trace(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			Call call = request.converter(new BytesConvert()).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}

		// Callers read response.body() from this method as a byte array.
		return response;
	}

	/**
	 * Synchronous download through FileConvert, which uses fileDir and filename. It has the same
	 * null cases as requestSync.
	 */
	public Response executeFile(String url, int method,
			HttpParams params, HttpHeaders headers,
			int cacheMode, int retry,
			String fileDir, String filename,
			Object tag,
			boolean splice, boolean multipart,
			String upString,
			String upJson,
			byte[] upBytes,
			File upFile)
	{
		if(StringUtils.isEmpty(url)) return null;

		// Content-Type lookup for the file variant; it affects only uploaded string and byte
		// bodies, not the downloaded file.
		String type = headers == null ? "" : headers.get("Content-Type");
		Response response = null;

		if(method == 0)
		{
			GetRequest request = OkGo.get(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			// FileConvert receives fileDir and filename unchanged. A new converter is made for
			// each call, so two calls can write to different places.
			Call call = request.converter(new FileConvert(fileDir, filename)).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 1)
		{
			PostRequest request = OkGo.post(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			// POST uses the same destination arguments as GET for the downloaded reply.
			Call call = request.converter(new FileConvert(fileDir, filename)).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 4)
		{
			HeadRequest request = OkGo.head(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			// HEAD also uses FileConvert with the given directory and name.
			Call call = request.converter(new FileConvert(fileDir, filename)).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 2)
		{
			PutRequest request = OkGo.put(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new FileConvert(fileDir, filename)).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 5)
		{
			DeleteRequest request = OkGo.delete(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new FileConvert(fileDir, filename)).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 3)
		{
			OptionsRequest request = OkGo.options(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new FileConvert(fileDir, filename)).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 6)
		{
			PatchRequest request = OkGo.patch(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			if(upString != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upString(upString, MediaType.parse(type));
				}
				else request.upString(upString);
			}
			if(upJson != null) request.upJson(upJson);
			if(upBytes != null)
			{
				if(!TextUtils.isEmpty(type))
				{
					request.upBytes(upBytes, MediaType.parse(type));
				}
				else request.upBytes(upBytes);
			}
			if(upFile != null) request.upFile(upFile);

			request.isMultipart(multipart);

			request.isSpliceUrl(splice);

			Call call = request.converter(new FileConvert(fileDir, filename)).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}
		else if(method == 7)
		{
			TraceRequest request = OkGo.trace(url);

			if(params != null) request.params(params);

			if(headers != null) request.headers(headers);

			if(cacheMode != -1) request.cacheMode(setCacheMode(cacheMode));

			if(retry > -1) request.retryCount(retry);

			request.tag(tag);

			Call call = request.converter(new FileConvert(fileDir, filename)).adapt();
			try
			{
				response = call.execute();
			}
			catch (Exception e)
			{
			}
		}

		// Callers read response.body() from this method as the File that FileConvert produced.
		return response;
	}

	/**
	 * Runs on every construction, so each new OkGoRequester initialises the shared OkGo instance
	 * with the application object again.
	 */
	protected void initOkGo()
	{
		OkGo.getInstance().init(AppHelper.sGetApp());
	}

	/**
	 * Forwards a decoded string success to the registered receiver and returns that receiver's
	 * value, or 0 when none is set. Every dispatch method below follows the same two steps: copy
	 * the dispatcher and tag under the lock, then call the copy outside it.
	 */
	public int dispatchStringSuccess(String string,
			Response response,
			Object object,
			int indexTag)
	{
		StringSuccessDispatcher stringSuccessDispatcher;
		int stringSuccessDispatcherTag;
		// The copy is taken under the lock the setters use, so a concurrent setter cannot pair a
		// new dispatcher with an old tag within one dispatch.
		synchronized (this)
		{
			stringSuccessDispatcher = this.stringSuccessDispatcher;
			stringSuccessDispatcherTag = this.stringSuccessDispatcherTag;
		}
		// The call runs outside the lock, so a slow receiver does not hold up setters on other
		// threads. A receiver that replaces dispatchers takes effect from the next event onward.
		return (stringSuccessDispatcher
				!= null ?  stringSuccessDispatcher.dispatch(this,
				stringSuccessDispatcherTag,
				string, response, object,  indexTag)
				: 0);
	}

	/**
	 * Cache success is forwarded without a body. The receiver gets the cached Response and the
	 * request tag object, or 0 comes back when no receiver is set.
	 */
	public int dispatchStringCacheSuccess(Response response,
			Object object,
			int indexTag)
	{
		StringCacheSuccessDispatcher stringCacheSuccessDispatcher;
		int stringCacheSuccessDispatcherTag;
		synchronized (this)
		{
			stringCacheSuccessDispatcher = this.stringCacheSuccessDispatcher;
			stringCacheSuccessDispatcherTag = this.stringCacheSuccessDispatcherTag;
		}
		return (stringCacheSuccessDispatcher
				!= null ? stringCacheSuccessDispatcher.dispatch(this,
				stringCacheSuccessDispatcherTag,
				response, object,  indexTag)
				: 0);
	}

	/**
	 * Returns the error receiver's value, or 0 when none is set. By the time the callback calls
	 * this, the library's own onError has already run.
	 */
	public int dispatchStringError(Throwable throwable,
			Response response,
			Object object,
			int indexTag)
	{
		StringErrorDispatcher stringErrorDispatcher;
		int stringErrorDispatcherTag;
		synchronized (this)
		{
			stringErrorDispatcher = this.stringErrorDispatcher;
			stringErrorDispatcherTag = this.stringErrorDispatcherTag;
		}
		return (stringErrorDispatcher
				!= null ? stringErrorDispatcher.dispatch(this,
				stringErrorDispatcherTag,
				throwable, response, object,  indexTag)
				: 0);
	}

	/**
	 * object is the request tag, or null when onStart had no request. The return is the receiver's
	 * value, or 0 when none is set.
	 */
	public int dispatchStringStart(Object object,
			int indexTag)
	{
		StringStartDispatcher stringStartDispatcher;
		int stringStartDispatcherTag;
		synchronized (this)
		{
			stringStartDispatcher = this.stringStartDispatcher;
			stringStartDispatcherTag = this.stringStartDispatcherTag;
		}
		return (stringStartDispatcher
				!= null ? stringStartDispatcher.dispatch(this,
				stringStartDispatcherTag,
				object, indexTag)
				: 0);
	}

	/**
	 * Finish is forwarded with indexTag alone, which is the only link back to the execute call
	 * that produced it.
	 */
	public int dispatchStringFinish(int indexTag)
	{
		StringFinishDispatcher stringFinishDispatcher;
		int stringFinishDispatcherTag;
		synchronized (this)
		{
			stringFinishDispatcher = this.stringFinishDispatcher;
			stringFinishDispatcherTag = this.stringFinishDispatcherTag;
		}
		return (stringFinishDispatcher
				!= null ? stringFinishDispatcher.dispatch(this,
				stringFinishDispatcherTag,
				 indexTag)
				: 0);
	}

	/**
	 * Called for each upload progress report. Without a receiver every report returns 0 and is
	 * dropped.
	 */
	public int dispatchStringUploadProgress(Progress progress,
			Object object,
			int indexTag)
	{
		StringUploadProgressDispatcher stringUploadProgressDispatcher;
		int stringUploadProgressDispatcherTag;
		synchronized (this)
		{
			stringUploadProgressDispatcher = this.stringUploadProgressDispatcher;
			stringUploadProgressDispatcherTag = this.stringUploadProgressDispatcherTag;
		}
		return (stringUploadProgressDispatcher
				!= null ? stringUploadProgressDispatcher.dispatch(this,
				stringUploadProgressDispatcherTag,
				progress, object,  indexTag)
				: 0);
	}

	/**
	 * Download progress uses a receiver and tag separate from upload progress, so each direction
	 * can be handled by a different dispatcher.
	 */
	public int dispatchStringDownloadProgress(Progress progress,
			Object object,
			int indexTag)
	{
		StringDownloadProgressDispatcher stringDownloadProgressDispatcher;
		int stringDownloadProgressDispatcherTag;
		synchronized (this)
		{
			stringDownloadProgressDispatcher = this.stringDownloadProgressDispatcher;
			stringDownloadProgressDispatcherTag = this.stringDownloadProgressDispatcherTag;
		}
		return (stringDownloadProgressDispatcher
				!= null ? stringDownloadProgressDispatcher.dispatch(this,
				stringDownloadProgressDispatcherTag,
				progress, object,  indexTag)
				: 0);
	}

	/**
	 * Same two-step pattern for decoded bitmaps: snapshot under the lock, then call outside it,
	 * with 0 when no receiver is set.
	 */
	public int dispatchBitmapSuccess(Bitmap bitmap,
			Response response,
			Object object,
			int indexTag)
	{
		BitmapSuccessDispatcher bitmapSuccessDispatcher;
		int bitmapSuccessDispatcherTag;
		synchronized (this)
		{
			bitmapSuccessDispatcher = this.bitmapSuccessDispatcher;
			bitmapSuccessDispatcherTag = this.bitmapSuccessDispatcherTag;
		}
		return (bitmapSuccessDispatcher
				!= null ? bitmapSuccessDispatcher.dispatch(this,
				bitmapSuccessDispatcherTag,
				bitmap, response, object,  indexTag)
				: 0);
	}

	/**
	 * Bitmap cache success, without a body, same as the string variant.
	 */
	public int dispatchBitmapCacheSuccess(Response response,
			Object object,
			int indexTag)
	{
		BitmapCacheSuccessDispatcher bitmapCacheSuccessDispatcher;
		int bitmapCacheSuccessDispatcherTag;
		synchronized (this)
		{
			bitmapCacheSuccessDispatcher = this.bitmapCacheSuccessDispatcher;
			bitmapCacheSuccessDispatcherTag = this.bitmapCacheSuccessDispatcherTag;
		}
		return (bitmapCacheSuccessDispatcher
				!= null ? bitmapCacheSuccessDispatcher.dispatch(this,
				bitmapCacheSuccessDispatcherTag,
				response, object,  indexTag)
				: 0);
	}

	/**
	 * Bitmap error receiver. It gets the throwable read from the Response by the callback.
	 */
	public int dispatchBitmapError(Throwable throwable,
			Response response,
			Object object,
			int indexTag)
	{
		BitmapErrorDispatcher bitmapErrorDispatcher;
		int bitmapErrorDispatcherTag;
		synchronized (this)
		{
			bitmapErrorDispatcher = this.bitmapErrorDispatcher;
			bitmapErrorDispatcherTag = this.bitmapErrorDispatcherTag;
		}
		return (bitmapErrorDispatcher
				!= null ? bitmapErrorDispatcher.dispatch(this,
				bitmapErrorDispatcherTag,
				throwable, response, object,  indexTag)
				: 0);
	}

	/**
	 * Bitmap start. object is null when onStart had no request.
	 */
	public int dispatchBitmapStart(Object object,
			int indexTag)
	{
		BitmapStartDispatcher bitmapStartDispatcher;
		int bitmapStartDispatcherTag;
		synchronized (this)
		{
			bitmapStartDispatcher = this.bitmapStartDispatcher;
			bitmapStartDispatcherTag = this.bitmapStartDispatcherTag;
		}
		return (bitmapStartDispatcher
				!= null ? bitmapStartDispatcher.dispatch(this,
				bitmapStartDispatcherTag,
				object, indexTag)
				: 0);
	}

	/**
	 * Bitmap finish, forwarded with indexTag only.
	 */
	public int dispatchBitmapFinish(int indexTag)
	{
		BitmapFinishDispatcher bitmapFinishDispatcher;
		int bitmapFinishDispatcherTag;
		synchronized (this)
		{
			bitmapFinishDispatcher = this.bitmapFinishDispatcher;
			bitmapFinishDispatcherTag = this.bitmapFinishDispatcherTag;
		}
		return (bitmapFinishDispatcher
				!= null ? bitmapFinishDispatcher.dispatch(this,
				bitmapFinishDispatcherTag,
				indexTag)
				: 0);
	}

	/**
	 * Bitmap upload progress. 0 is returned when no receiver is registered.
	 */
	public int dispatchBitmapUploadProgress(Progress progress,
			Object object,
			int indexTag)
	{
		BitmapUploadProgressDispatcher bitmapUploadProgressDispatcher;
		int bitmapUploadProgressDispatcherTag;
		synchronized (this)
		{
			bitmapUploadProgressDispatcher = this.bitmapUploadProgressDispatcher;
			bitmapUploadProgressDispatcherTag = this.bitmapUploadProgressDispatcherTag;
		}
		return (bitmapUploadProgressDispatcher
				!= null ? bitmapUploadProgressDispatcher.dispatch(this,
				bitmapUploadProgressDispatcherTag,
				progress, object,  indexTag)
				: 0);
	}

	/**
	 * Bitmap download progress, with a receiver separate from upload.
	 */
	public int dispatchBitmapDownloadProgress(Progress progress,
			Object object,
			int indexTag)
	{
		BitmapDownloadProgressDispatcher bitmapDownloadProgressDispatcher;
		int bitmapDownloadProgressDispatcherTag;
		synchronized (this)
		{
			bitmapDownloadProgressDispatcher = this.bitmapDownloadProgressDispatcher;
			bitmapDownloadProgressDispatcherTag = this.bitmapDownloadProgressDispatcherTag;
		}
		return (bitmapDownloadProgressDispatcher
				!= null ? bitmapDownloadProgressDispatcher.dispatch(this,
				bitmapDownloadProgressDispatcherTag,
				progress, object,  indexTag)
				: 0);
	}

	/**
	 * Forwards the byte array from BytesCallback, empty for a bodiless response, together with the
	 * Response and tag object.
	 */
	public int dispatchBytesSuccess(byte[] bytes,
			Response response,
			Object object,
			int indexTag)
	{
		BytesSuccessDispatcher bytesSuccessDispatcher;
		int bytesSuccessDispatcherTag;
		synchronized (this)
		{
			bytesSuccessDispatcher = this.bytesSuccessDispatcher;
			bytesSuccessDispatcherTag = this.bytesSuccessDispatcherTag;
		}
		return (bytesSuccessDispatcher
				!= null ? bytesSuccessDispatcher.dispatch(this,
				bytesSuccessDispatcherTag,
				bytes, response, object,  indexTag)
				: 0);
	}

	/**
	 * Bytes cache success, forwarded without a body.
	 */
	public int dispatchBytesCacheSuccess(Response response,
			Object object,
			int indexTag)
	{
		BytesCacheSuccessDispatcher  bytesCacheSuccessDispatcher;
		int  bytesCacheSuccessDispatcherTag;
		synchronized (this)
		{
			bytesCacheSuccessDispatcher = this.bytesCacheSuccessDispatcher;
			bytesCacheSuccessDispatcherTag = this.bytesCacheSuccessDispatcherTag;
		}
		return ( bytesCacheSuccessDispatcher
				!= null ?  bytesCacheSuccessDispatcher.dispatch(this,
				bytesCacheSuccessDispatcherTag,
				response, object,  indexTag)
				: 0);
	}

	/**
	 * Bytes error. It runs after the library's onError in the bytes callback.
	 */
	public int dispatchBytesError(Throwable throwable,
			Response response,
			Object object,
			int indexTag)
	{
		BytesErrorDispatcher  bytesErrorDispatcher;
		int  bytesErrorDispatcherTag;
		synchronized (this)
		{
			bytesErrorDispatcher = this.bytesErrorDispatcher;
			bytesErrorDispatcherTag = this.bytesErrorDispatcherTag;
		}
		return ( bytesErrorDispatcher
				!= null ?  bytesErrorDispatcher.dispatch(this,
				bytesErrorDispatcherTag,
				throwable, response, object,  indexTag)
				: 0);
	}

	/**
	 * Bytes start. A null request gives a null object.
	 */
	public int dispatchBytesStart(Object object,
			int indexTag)
	{
		BytesStartDispatcher  bytesStartDispatcher;
		int  bytesStartDispatcherTag;
		synchronized (this)
		{
			bytesStartDispatcher = this.bytesStartDispatcher;
			bytesStartDispatcherTag = this.bytesStartDispatcherTag;
		}
		return ( bytesStartDispatcher
				!= null ?  bytesStartDispatcher.dispatch(this,
				bytesStartDispatcherTag,
				 object, indexTag)
				: 0);
	}

	/**
	 * Bytes finish, forwarded with indexTag only.
	 */
	public int dispatchBytesFinish(int indexTag)
	{
		BytesFinishDispatcher  bytesFinishDispatcher;
		int  bytesFinishDispatcherTag;
		synchronized (this)
		{
			bytesFinishDispatcher = this.bytesFinishDispatcher;
			bytesFinishDispatcherTag = this.bytesFinishDispatcherTag;
		}
		return ( bytesFinishDispatcher
				!= null ?  bytesFinishDispatcher.dispatch(this,
				bytesFinishDispatcherTag,
				indexTag)
				: 0);
	}

	/**
	 * Bytes upload progress, returning 0 when no receiver is set.
	 */
	public int dispatchBytesUploadProgress(Progress progress,
			Object object,
			int indexTag)
	{
		BytesUploadProgressDispatcher  bytesUploadProgressDispatcher;
		int  bytesUploadProgressDispatcherTag;
		synchronized (this)
		{
			bytesUploadProgressDispatcher = this.bytesUploadProgressDispatcher;
			bytesUploadProgressDispatcherTag = this.bytesUploadProgressDispatcherTag;
		}
		return ( bytesUploadProgressDispatcher
				!= null ?  bytesUploadProgressDispatcher.dispatch(this,
				bytesUploadProgressDispatcherTag,
				progress, object,  indexTag)
				: 0);
	}

	/**
	 * Bytes download progress, on its own receiver and tag.
	 */
	public int dispatchBytesDownloadProgress(Progress progress,
			Object object,
			int indexTag)
	{
		BytesDownloadProgressDispatcher  bytesDownloadProgressDispatcher;
		int  bytesDownloadProgressDispatcherTag;
		synchronized (this)
		{
			bytesDownloadProgressDispatcher = this.bytesDownloadProgressDispatcher;
			bytesDownloadProgressDispatcherTag = this.bytesDownloadProgressDispatcherTag;
		}
		return ( bytesDownloadProgressDispatcher
				!= null ?  bytesDownloadProgressDispatcher.dispatch(this,
				bytesDownloadProgressDispatcherTag,
				progress, object,  indexTag)
				: 0);
	}

	/**
	 * Forwards the File produced by FileCallback, together with the Response and tag object.
	 */
	public int dispatchFileSuccess(File file,
			Response response,
			Object object,
			int indexTag)
	{
		FileSuccessDispatcher  fileSuccessDispatcher;
		int  fileSuccessDispatcherTag;
		synchronized (this)
		{
			fileSuccessDispatcher = this.fileSuccessDispatcher;
			fileSuccessDispatcherTag = this.fileSuccessDispatcherTag;
		}
		return ( fileSuccessDispatcher
				!= null ?  fileSuccessDispatcher.dispatch(this,
				fileSuccessDispatcherTag,
				file, response, object,  indexTag)
				: 0);
	}

	/**
	 * File cache success, forwarded without a body.
	 */
	public int dispatchFileCacheSuccess(Response response,
			Object object,
			int indexTag)
	{
		FileCacheSuccessDispatcher  fileCacheSuccessDispatcher;
		int  fileCacheSuccessDispatcherTag;
		synchronized (this)
		{
			fileCacheSuccessDispatcher = this.fileCacheSuccessDispatcher;
			fileCacheSuccessDispatcherTag = this.fileCacheSuccessDispatcherTag;
		}
		return ( fileCacheSuccessDispatcher
				!= null ?  fileCacheSuccessDispatcher.dispatch(this,
				fileCacheSuccessDispatcherTag,
				response, object,  indexTag)
				: 0);
	}

	/**
	 * File error. The throwable is read from the Response by the callback after the library's
	 * onError.
	 */
	public int dispatchFileError(Throwable throwable,
			Response response,
			Object object,
			int indexTag)
	{
		FileErrorDispatcher  fileErrorDispatcher;
		int  fileErrorDispatcherTag;
		synchronized (this)
		{
			fileErrorDispatcher = this.fileErrorDispatcher;
			fileErrorDispatcherTag = this.fileErrorDispatcherTag;
		}
		return ( fileErrorDispatcher
				!= null ?  fileErrorDispatcher.dispatch(this,
				fileErrorDispatcherTag,
				throwable, response, object,  indexTag)
				: 0);
	}

	/**
	 * File start. object is the request tag, or null without a request.
	 */
	public int dispatchFileStart(Object object,
			int indexTag)
	{
		FileStartDispatcher  fileStartDispatcher;
		int  fileStartDispatcherTag;
		synchronized (this)
		{
			fileStartDispatcher = this.fileStartDispatcher;
			fileStartDispatcherTag = this.fileStartDispatcherTag;
		}
		return ( fileStartDispatcher
				!= null ?  fileStartDispatcher.dispatch(this,
				fileStartDispatcherTag,
				object, indexTag)
				: 0);
	}

	/**
	 * File finish, forwarded with indexTag only.
	 */
	public int dispatchFileFinish(int indexTag)
	{
		FileFinishDispatcher  fileFinishDispatcher;
		int  fileFinishDispatcherTag;
		synchronized (this)
		{
			fileFinishDispatcher = this.fileFinishDispatcher;
			fileFinishDispatcherTag = this.fileFinishDispatcherTag;
		}
		return ( fileFinishDispatcher
				!= null ?  fileFinishDispatcher.dispatch(this,
				fileFinishDispatcherTag,
				indexTag)
				: 0);
	}

	/**
	 * File upload progress, returning 0 when no receiver is set.
	 */
	public int dispatchFileUploadProgress(Progress progress,
			Object object,
			int indexTag)
	{
		FileUploadProgressDispatcher  fileUploadProgressDispatcher;
		int  fileUploadProgressDispatcherTag;
		synchronized (this)
		{
			fileUploadProgressDispatcher = this.fileUploadProgressDispatcher;
			fileUploadProgressDispatcherTag = this.fileUploadProgressDispatcherTag;
		}
		return ( fileUploadProgressDispatcher
				!= null ?  fileUploadProgressDispatcher.dispatch(this,
				fileUploadProgressDispatcherTag,
				progress, object,  indexTag)
				: 0);
	}

	/**
	 * File download progress, called as the library FileCallback reports bytes received.
	 */
	public int dispatchFileDownloadProgress(Progress progress,
			Object object,
			int indexTag)
	{
		FileDownloadProgressDispatcher  fileDownloadProgressDispatcher;
		int  fileDownloadProgressDispatcherTag;
		synchronized (this)
		{
			fileDownloadProgressDispatcher = this.fileDownloadProgressDispatcher;
			fileDownloadProgressDispatcherTag = this.fileDownloadProgressDispatcherTag;
		}
		return ( fileDownloadProgressDispatcher
				!= null ?  fileDownloadProgressDispatcher.dispatch(this,
				fileDownloadProgressDispatcherTag,
				progress, object,  indexTag)
				: 0);
	}

	/**
	 * Registers the string success receiver with the tag handed back on each dispatch. Passing
	 * null removes it, and dispatchStringSuccess then returns 0.
	 */
	public void setOnSuccessListener(StringSuccessDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.stringSuccessDispatcher = dispatcher;
			this.stringSuccessDispatcherTag = tag;
		}
	}

	/**
	 * Replaces the string cache success receiver and its tag as one pair under the lock.
	 */
	public void setStringCacheSuccessDispatcher(StringCacheSuccessDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.stringCacheSuccessDispatcher = dispatcher;
			this.stringCacheSuccessDispatcherTag = tag;
		}
	}

	/**
	 * Stores the string error dispatcher and its tag together. The next string error event uses
	 * this pair.
	 */
	public void setOnErrorListener(StringErrorDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.stringErrorDispatcher = dispatcher;
			this.stringErrorDispatcherTag = tag;
		}
	}

	/**
	 * Stores the string start receiver. A start event already in progress keeps the receiver it
	 * copied.
	 */
	public void setStringStartDispatcher(StringStartDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.stringStartDispatcher = dispatcher;
			this.stringStartDispatcherTag = tag;
		}
	}

	/**
	 * Stores the string finish receiver and tag. Null stops finish events from reaching any
	 * receiver.
	 */
	public void setStringFinishDispatcher(StringFinishDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.stringFinishDispatcher = dispatcher;
			this.stringFinishDispatcherTag = tag;
		}
	}

	/**
	 * Stores the receiver for string upload progress only. Download progress has its own setter.
	 */
	public void setStringUploadProgressDispatcher(StringUploadProgressDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.stringUploadProgressDispatcher = dispatcher;
			this.stringUploadProgressDispatcherTag = tag;
		}
	}

	/**
	 * Stores the receiver for string download progress and its tag.
	 */
	public void setStringDownloadProgressDispatcher(StringDownloadProgressDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.stringDownloadProgressDispatcher = dispatcher;
			this.stringDownloadProgressDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bitmap success receiver and its tag together under the lock.
	 */
	public void setBitmapSuccessDispatcher(BitmapSuccessDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bitmapSuccessDispatcher = dispatcher;
			this.bitmapSuccessDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bitmap cache success receiver and its tag.
	 */
	public void setBitmapCacheSuccessDispatcher(BitmapCacheSuccessDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bitmapCacheSuccessDispatcher = dispatcher;
			this.bitmapCacheSuccessDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bitmap error receiver and its tag.
	 */
	public void setBitmapErrorDispatcher(BitmapErrorDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bitmapErrorDispatcher = dispatcher;
			this.bitmapErrorDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bitmap start receiver and its tag.
	 */
	public void setBitmapStartDispatcher(BitmapStartDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bitmapStartDispatcher = dispatcher;
			this.bitmapStartDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bitmap finish receiver and its tag.
	 */
	public void setBitmapFinishDispatcher(BitmapFinishDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bitmapFinishDispatcher = dispatcher;
			this.bitmapFinishDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bitmap upload progress receiver and its tag.
	 */
	public void setBitmapUploadProgressDispatcher(BitmapUploadProgressDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bitmapUploadProgressDispatcher = dispatcher;
			this.bitmapUploadProgressDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bitmap download progress receiver and its tag.
	 */
	public void setBitmapDownloadProgressDispatcher(BitmapDownloadProgressDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bitmapDownloadProgressDispatcher = dispatcher;
			this.bitmapDownloadProgressDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bytes success receiver and its tag together under the lock.
	 */
	public void setBytesSuccessDispatcher(BytesSuccessDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bytesSuccessDispatcher = dispatcher;
			this.bytesSuccessDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bytes cache success receiver and its tag.
	 */
	public void setBytesCacheSuccessDispatcher(BytesCacheSuccessDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bytesCacheSuccessDispatcher = dispatcher;
			this.bytesCacheSuccessDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bytes error receiver and its tag.
	 */
	public void setBytesErrorDispatcher(BytesErrorDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bytesErrorDispatcher = dispatcher;
			this.bytesErrorDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bytes start receiver and its tag.
	 */
	public void setBytesStartDispatcher(BytesStartDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bytesStartDispatcher = dispatcher;
			this.bytesStartDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bytes finish receiver and its tag.
	 */
	public void setBytesFinishDispatcher(BytesFinishDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bytesFinishDispatcher = dispatcher;
			this.bytesFinishDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bytes upload progress receiver and its tag.
	 */
	public void setBytesUploadProgressDispatcher(BytesUploadProgressDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bytesUploadProgressDispatcher = dispatcher;
			this.bytesUploadProgressDispatcherTag = tag;
		}
	}

	/**
	 * Stores the bytes download progress receiver and its tag.
	 */
	public void setBytesDownloadProgressDispatcher(BytesDownloadProgressDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.bytesDownloadProgressDispatcher = dispatcher;
			this.bytesDownloadProgressDispatcherTag = tag;
		}
	}

	/**
	 * Stores the file success receiver and its tag together under the lock.
	 */
	public void setFileSuccessDispatcher(FileSuccessDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.fileSuccessDispatcher = dispatcher;
			this.fileSuccessDispatcherTag = tag;
		}
	}

	/**
	 * Stores the file cache success receiver and its tag.
	 */
	public void setFileCacheSuccessDispatcher(FileCacheSuccessDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.fileCacheSuccessDispatcher = dispatcher;
			this.fileCacheSuccessDispatcherTag = tag;
		}
	}

	/**
	 * Stores the file error receiver and its tag.
	 */
	public void setFileErrorDispatcher(FileErrorDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.fileErrorDispatcher = dispatcher;
			this.fileErrorDispatcherTag = tag;
		}
	}

	/**
	 * Stores the file start receiver and its tag.
	 */
	public void setFileStartDispatcher(FileStartDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.fileStartDispatcher = dispatcher;
			this.fileStartDispatcherTag = tag;
		}
	}

	/**
	 * Stores the file finish receiver and its tag.
	 */
	public void setFileFinishDispatcher(FileFinishDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.fileFinishDispatcher = dispatcher;
			this.fileFinishDispatcherTag = tag;
		}
	}

	/**
	 * Stores the file upload progress receiver and its tag.
	 */
	public void setFileUploadProgressDispatcher(FileUploadProgressDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.fileUploadProgressDispatcher = dispatcher;
			this.fileUploadProgressDispatcherTag = tag;
		}
	}

	/**
	 * Stores the file download progress receiver and its tag. Null clears it, so download progress
	 * for file calls then returns 0.
	 */
	public void setFileDownloadProgressDispatcher(FileDownloadProgressDispatcher dispatcher, int tag)
	{
		synchronized (this)
		{
			this.fileDownloadProgressDispatcher = dispatcher;
			this.fileDownloadProgressDispatcherTag = tag;
		}
	}

}
