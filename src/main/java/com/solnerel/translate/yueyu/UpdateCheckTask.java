/*
 * Runs on a background thread started by Page_Index.onCreate. It reads the manifest's "geturl" key
 * and the installed version, opens the database, then fetches and parses an XML version file. A
 * newer remote version fills the page's download fields and posts message 3; otherwise, or on any
 * failure, the task plays its part in the firstCheck handshake. If the database cannot be opened,
 * it posts message 2 and skips the check.
 */
package com.solnerel.translate.yueyu;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class UpdateCheckTask implements Runnable {
	final Page_Index owner;

	UpdateCheckTask(Page_Index owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			// If the package lookup fails, fetchKey stays null and localVersionCode stays 0. The
			// request then names null.xml, and any remote version above 0 counts as newer.
			ApplicationInfo appInfo = owner.getPackageManager()
					.getApplicationInfo(owner.getPackageName(),
							PackageManager.GET_META_DATA);
			owner.fetchKey = appInfo.metaData.getString("geturl");
			// 获取当前程序版本信息
			PackageInfo pinfo = owner.getPackageManager()
					.getPackageInfo(owner.getPackageName(), 0);
			owner.localVersionCode = pinfo.versionCode;
			owner.localVersionName = pinfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
		}

		// Opened here, off the main thread, because the first run copies the whole raw database to
		// storage.
		AppState.database = owner.openDatabase();
		if (AppState.database == null) {
			owner.startupHandler.sendMessage(owner.startupHandler
					.obtainMessage(2, "初始化数据失败！"));
			return;
		}
		// 更新检测
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Keep the downloaded update file from declaring or expanding entities
		try {
			factory.setFeature(
					"http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
		}
		factory.setExpandEntityReferences(false);
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(
					"https://update.example/data/" + owner.fetchKey + ".xml")
					.openConnection();
			conn.setDoInput(true);
			// Only reads are limited to 5 seconds; connecting uses the default timeout.
			conn.setReadTimeout(5000);
			conn.connect();
			InputStream is = conn.getInputStream();
			// 解析XML服务端文件(参考服务器返回的xml文件)
			final int newVerCode;
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(is);
			Element root = doc.getDocumentElement();
			is.close();
			// The version data comes from attributes of the first SYSINFO element: ad, version,
			// url, versionname and versionintroduce.
			NodeList items = root.getElementsByTagName("SYSINFO");
			Element sysInfo = (Element) items.item(0);
			// A missing element or a non-numeric attribute throws, and the catch below treats it
			// like a network error.
			AppState.adMode = Integer.valueOf(sysInfo.getAttribute("ad"));
			newVerCode = Integer.valueOf(sysInfo.getAttribute("version"));
			// For example, installed 5 and remote 6 offers the update, while remote 5 or lower
			// continues normally.
			if (newVerCode > owner.localVersionCode) {

				owner.downloadUrl = sysInfo.getAttribute("url");
				owner.newVersionName = sysInfo.getAttribute("versionname");
				owner.newVersionIntro = sysInfo
						.getAttribute("versionintroduce");

				Message msg = new Message();
				msg.what = 3;
				owner.startupHandler.sendMessage(msg);
			} else {
				// If the delayed tick is still pending, clearing the flag leaves message 1 to that
				// tick; if the tick already ran, this thread sends message 1 itself.
				if (owner.firstCheck) {
					owner.firstCheck = false;
				} else {
					Message msg = new Message();
					msg.what = 1;
					owner.startupHandler.sendMessage(msg);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (owner.firstCheck) {
				owner.firstCheck = false;
			} else {
				Message msg = new Message();
				msg.what = 1;
				owner.startupHandler.sendMessage(msg);
			}
		} finally {
			// The connection is released on every outcome once it has been created.
			if (conn != null)
				conn.disconnect();
		}
	}
}
