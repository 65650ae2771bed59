/*
 * Streams one HTTP GET response into a file named after the last path segment of the URL, so the
 * page can follow progress byte by byte.
 */
package com.solnerel.translate.yueyu;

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

/**
 * Background thread that downloads one URL into pageIndex.DATA_PATH and reports progress through
 * pageIndex.postMessage: 1 per chunk, 2 when done, -1 with the error text on any exception or an
 * answer other than 200.
 */
class FileDownloadTask extends Thread {
	final Page_Index pageIndex;

	private final String url;

	FileDownloadTask(Page_Index index, String address) {
		pageIndex = index;
		url = address;
	}

	public void run() {
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		int total = -1;
		int count = 0;
		InputStream input = null;
		FileOutputStream fos = null;
		String fileName = url.trim();
		fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
		try {
			HttpResponse httpResponse = httpClient.execute(httpGet);
			if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
				throw new IOException(httpResponse.getStatusLine().toString());
			HttpEntity httpEntity = httpResponse.getEntity();
			// getContentLength returns -1 when the length is unknown, so progress messages can
			// carry -1 as total; a long length is narrowed by the int cast.
			total = (int) httpEntity.getContentLength();
			input = httpEntity.getContent();

			if (input != null) {
				File dir = new File(pageIndex.DATA_PATH);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				File outFile = new File(pageIndex.DATA_PATH, fileName);
				fos = new FileOutputStream(outFile);
				byte[] buffer = new byte[1024 * 1];
				int read = 0;
				while ((read = input.read(buffer)) != -1) {
					fos.write(buffer, 0, read);
					count += read;
					// count is cumulative, so a 3000-byte body read in 1024-byte chunks posts
					// counts such as 1024, 2048 and 3000.
					pageIndex.postMessage(1, count, total, null);
				}

			}
			// Also sent when the entity had no content stream, in which case no file is written.
			pageIndex.postMessage(2, 0, 0, fileName);
			if (fos != null) {
				fos.flush();
				fos.close();
			}

		} catch (Exception ex) {
			pageIndex.postMessage(-1, 0, 0, "下载失败：" + ex.getMessage());

		} finally {
			// Covers the exception path; closing a FileOutputStream that is already closed has no
			// effect.
			try {
				if (fos != null)
					fos.close();
				if (input != null)
					input.close();
			} catch (IOException e) {
			}
		}
	}
};
