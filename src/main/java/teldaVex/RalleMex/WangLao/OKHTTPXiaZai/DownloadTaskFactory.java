/*
 * Builds an OkGo request of the chosen HTTP method for a download and hands it to OkDownload under
 * the given tag. The requestMethod int is compared against the RequestMethod constants. Each
 * branch creates the matching request typed on File, adds params and headers when they are
 * non-null and passes the request to OkDownload.request. Only the POST, DELETE, OPTIONS, PATCH and
 * PUT branches use the body arguments and the multipart and spliceUrl flags; GET, TRACE and HEAD
 * ignore them. This method does not call start on the task it returns.
 */
package teldaVex.RalleMex.WangLao.OKHTTPXiaZai;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.HeadRequest;
import com.lzy.okgo.request.OptionsRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.TraceRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import teldaVex.RalleMex.WangLao.OKHTTPFangWen.RequestMethod;
import teldaVex.Java.JiBen.StringUtils;

import java.io.File;

public class DownloadTaskFactory {
    // Returns the download task, or null when the URL is empty or the method is unknown
    public static DownloadTask createDownloadTask(String tag,String url,int requestMethod,HttpParams params, HttpHeaders headers,boolean spliceUrl,boolean multipart,String bodyString,String bodyJson,byte[] bodyByte,File bodyFile) {
        // Starts null and stays null unless one of the eight branches below runs.
        DownloadTask task = null;
        // When StringUtils.isEmpty reports the URL empty, every branch is skipped and null comes
        // back whatever requestMethod is.
        if(!StringUtils.isEmpty(url)){
            // Example: requestMethod 0, which is RequestMethod.GET, takes this branch. bodyString,
            // bodyJson, bodyByte, bodyFile, multipart and spliceUrl are all ignored here.
            if (requestMethod==RequestMethod.GET){
                GetRequest<File> request = OkGo.get(url);
                if(params!=null){
                    request.params(params);
                }
                if(headers!=null){
                    request.headers(headers);
                }
                // The same tag string names the task inside OkDownload.
                task = OkDownload.request(tag, request);
            }else if (requestMethod==RequestMethod.POST){
                PostRequest<File> request = OkGo.post(url);
                if(params!=null){
                    request.params(params);
                }
                if(headers!=null){
                    request.headers(headers);
                }
                // Each non-null body argument is applied in the order string, JSON, bytes, file.
                // When several are non-null, all of those calls are made in that order.
                if (bodyString!=null){
                    request.upString(bodyString);
                }
                if (bodyJson!=null){
                    request.upJson(bodyJson);
                }
                if (bodyByte!=null){
                    request.upBytes(bodyByte);
                }
                if (bodyFile!=null){
                    request.upFile(bodyFile);
                }
                // Both flags are always set, false included, and only after the body calls.
                request.isMultipart(multipart);
                request.isSpliceUrl(spliceUrl);
                task = OkDownload.request(tag, request);
            }else if (requestMethod==RequestMethod.TRACE){
                TraceRequest<File> request = OkGo.trace(url);
                if(params!=null){
                    request.params(params);
                }
                if(headers!=null){
                    request.headers(headers);
                }
                task = OkDownload.request(tag, request);
            }else if (requestMethod==RequestMethod.HEAD){
                HeadRequest<File> request = OkGo.head(url);
                if(params!=null){
                    request.params(params);
                }
                if(headers!=null){
                    request.headers(headers);
                }
                task = OkDownload.request(tag, request);
            }else if (requestMethod==RequestMethod.DELETE){
                DeleteRequest<File> request = OkGo.delete(url);
                if(params!=null){
                    request.params(params);
                }
                if(headers!=null){
                    request.headers(headers);
                }
                if (bodyString!=null){
                    request.upString(bodyString);
                }
                if (bodyJson!=null){
                    request.upJson(bodyJson);
                }
                if (bodyByte!=null){
                    request.upBytes(bodyByte);
                }
                if (bodyFile!=null){
                    request.upFile(bodyFile);
                }
                request.isMultipart(multipart);
                request.isSpliceUrl(spliceUrl);
                task = OkDownload.request(tag, request);
            }else if (requestMethod==RequestMethod.OPTIONS){
                OptionsRequest<File> request = OkGo.options(url);
                if(params!=null){
                    request.params(params);
                }
                if(headers!=null){
                    request.headers(headers);
                }
                if (bodyString!=null){
                    request.upString(bodyString);
                }
                if (bodyJson!=null){
                    request.upJson(bodyJson);
                }
                if (bodyByte!=null){
                    request.upBytes(bodyByte);
                }
                if (bodyFile!=null){
                    request.upFile(bodyFile);
                }
                request.isMultipart(multipart);
                request.isSpliceUrl(spliceUrl);
                task = OkDownload.request(tag, request);
            }else if (requestMethod==RequestMethod.PATCH){
                PatchRequest<File> request = OkGo.patch(url);
                if(params!=null){
                    request.params(params);
                }
                if(headers!=null){
                    request.headers(headers);
                }
                if (bodyString!=null){
                    request.upString(bodyString);
                }
                if (bodyJson!=null){
                    request.upJson(bodyJson);
                }
                if (bodyByte!=null){
                    request.upBytes(bodyByte);
                }
                if (bodyFile!=null){
                    request.upFile(bodyFile);
                }
                request.isMultipart(multipart);
                request.isSpliceUrl(spliceUrl);
                task = OkDownload.request(tag, request);
            }else if (requestMethod==RequestMethod.PUT){
                PutRequest<File> request = OkGo.put(url);
                if(params!=null){
                    request.params(params);
                }
                if(headers!=null){
                    request.headers(headers);
                }
                if (bodyString!=null){
                    request.upString(bodyString);
                }
                if (bodyJson!=null){
                    request.upJson(bodyJson);
                }
                if (bodyByte!=null){
                    request.upBytes(bodyByte);
                }
                if (bodyFile!=null){
                    request.upFile(bodyFile);
                }
                request.isMultipart(multipart);
                request.isSpliceUrl(spliceUrl);
                task = OkDownload.request(tag, request);
            }
        }
        return task;
    }
}
