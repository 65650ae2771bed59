/*
 * Downloads one file over HTTP on a background thread into the activity's download directory,
 * naming it after the last path segment of the URL. Progress, completion and failure go back to
 * the activity through postMessage codes 1, 2 and -1. downloadIdle is set back to true on both
 * success and failure, so the item dialog can be offered again.
 */
package com.solnerel.recommend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class ApkDownloadThread extends Thread{
	final recommend activity;
	private final String url;
	ApkDownloadThread(recommend recommend,String url){
		this.activity = recommend;
		this.url = url;
	}

	@Override
	public void run() {
		// 创建一个网络传输请求实例
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet getDownload = new HttpGet(url);
		// 获取地址中下载文件的名字
		String str = url.trim();
		// For example a URL ending in /apk/demo.apk gives the file name demo.apk.
		String filename = str.substring(str.lastIndexOf("/") + 1);
		InputStream is = null;
		FileOutputStream os = null;

		try {
			// 当发送一个网络请求时
			HttpResponse httpResponse = httpClient.execute(getDownload);
			// 服务器返回错误时不保存错误页面
			if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
				throw new IOException(httpResponse.getStatusLine().toString());
			// 获取传输后的响应实体
			HttpEntity entity = httpResponse.getEntity();
			// 准备保存传回的对象,单位以B计算
			int total = (int) entity.getContentLength();// 获取文件大小
			// 取得数据流
			is = entity.getContent();
			if (is != null) {
				// 确保下载目录存在
				File dir = new File(activity.downloadDir);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				// 创建一个新文件，SD卡路径
				File setupFile = new File(activity.downloadDir, filename);
				os = new FileOutputStream(setupFile);
				byte[] buf = new byte[1024];
				int ch = -1;
				int current = 0;
				// 获取内容中的信息
				// 通过循环读取的形式，把信息缓存到BUffer中
				while ((ch = is.read(buf)) != -1) {
					os.write(buf, 0, ch);
					current += ch;
					// Each buffer read posts code 1 with the bytes so far and the total;
					// getContentLength gives -1 when the server sends no length, which the handler
					// shows as an unknown size.
					activity.postMessage(1, current, total, null);
				}
			}
			// 释放缓存
			os.flush();
			activity.downloadIdle = true;
			if (os != null) {
				os.close();
			}
			// Code 2 carries only the file name, and the handler rebuilds the full path from
			// downloadDir.
			activity.postMessage(2, 0, 0, filename);

		} catch (Exception e) {
			// 下载失败时恢复空闲状态，以便再次下载
			activity.downloadIdle = true;
			// Code -1 carries the text the handler shows in a toast.
			activity.postMessage(-1, 0, 0, "下载失败：" + e.getMessage());
		} finally {
			// The streams are closed here as well because an exception skips the close above.
			try {
				if (os != null)
					os.close();
				if (is != null)
					is.close();
			} catch (IOException e) {
			}
		}

	
	}
	

}
