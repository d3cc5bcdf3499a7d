/*
 * Serves as the JDBC entry point for the Google Ads driver. Loading the class registers one
 * instance with DriverManager. Static helpers manage that registration, the RTK held in
 * DriverProvider, and process-wide hooks for logging, OAuth token storage, token refresh and
 * threads. It also reports product information and connection-property rows for tools. The error
 * helpers look at a SQLException's chained next exception and call methods on it by name through
 * reflection, so a caller can query a driver error without compiling against the wrapper type,
 * with a default returned when no chained exception or method exists.
 */
package cdata.jdbc.googleads;

import GalbeRa.DriverMessageFactory;
import GalbeRa.PropertyName;
import GalbeRa.GoogleAdsCustomizedOAuthTokenRefresher;
import GalbeRa.DriverProvider;
import GalbeRa.PropertyDefaults;
import GalbeRa.ProductInfo;
import GalbeRa.GoogleAdsCustomizedOAuthTokenStore;
import GalbeRa.Localization;
import GalbeRa.GoogleAdsCustomizedLoggerFactory;
import GalbeRa.ErrorHelper;
import GalbeRa.PropertyInfoCursor;
import GalbeRa.BaseDriver;
import GalbeRa.ReportConnection;
import GalbeRa.ThreadPoolManager;
import GalbeRa.LicenseManager;
import GalbeRa.PropertyCatalog;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ThreadFactory;

public class GoogleAdsDriver   extends BaseDriver implements Driver {
	/**
	 * Holds the one instance handed to DriverManager. It is non-null exactly while register() has
	 * run with no later deregister(), which is all isRegistered() checks.
	 */
	private static Driver registeredDriver = null;
	
    static
    {
    	// The message factory and language are set before register() so they are in place when the
    	// first driver instance is built. Any exception from registration is discarded below, so
    	// loading the class never fails because of it.
    	ErrorHelper.setMessageFactory(new DriverMessageFactory());


    	Localization.setLanguage("en");

    	try
    	{
    		register();
    	}catch(Exception e) {}
    }
    public GoogleAdsDriver() throws SQLException {
    	super(new DriverProvider());
    }

    
	public static void register() throws SQLException {
		// The guard makes repeated calls a no-op, so the static block and explicit callers never
		// register duplicate instances.
		if (!isRegistered()) {
			registeredDriver = new GoogleAdsDriver();
			DriverManager.registerDriver(registeredDriver);		
		}
	}
	
	public static void deregister() throws SQLException {
		if (isRegistered()) {
			DriverManager.deregisterDriver(registeredDriver);
			// Cleared after deregistering so a later register() builds and registers a fresh
			// instance.
			registeredDriver = null;
		}
	}
	
	public static boolean isRegistered() {
		return registeredDriver != null;
	}
	
	/**
	 * Pass-thru, static way to set the RTK.
	 */
	public static void setRTK(String rtk) {
		// Writes the shared static field that getRTK reads first, so a value set here takes
		// precedence over the LicenseManager lookup.
		DriverProvider.runtimeKey = rtk;
	}

	/**
	 * Fetches the RTK; returns an empty string if none is available.
	 * @throws Exception 
	 */
	public static String getRTK() throws Exception {
		String rtk = DriverProvider.runtimeKey;
		if (rtk == null) {
			// Reached only when no key was set. It asks LicenseManager using the fixed arguments
			// 13, this class and a one-element int array, and builds a new driver instance just to
			// obtain the class.
			rtk = LicenseManager.getRuntimeKey(13, new GoogleAdsDriver().getClass(), new int[1]);
		}
		// Null from both sources becomes an empty string, so callers never receive null.
		return rtk == null ? "" : rtk;
	}

	public static boolean checkRTK(String rtk) {
		boolean ret = false;
		// A result of 0 is the only value treated as valid, and any other code yields false.
		int val = LicenseManager.checkRuntimeKey(13, null, rtk);
		
		if (val == 0)
		{
			ret = true;
		}
		return ret;
		
	}
	
	public static void setCustomizedLoggerFactory(Object customizedLogger) throws SQLException {
		// Null is rejected with an unchecked IllegalArgumentException before any wrapping.
		// Failures inside the adapter or the setter are converted to SQLException by ErrorHelper.
		if (customizedLogger == null) {
			throw new IllegalArgumentException("Cannot assign null customized logger factory on connection");
		}
		try {
			// The caller's object is wrapped in an adapter and installed through a static setter
			// on ReportConnection, not on this driver instance.
			ReportConnection.setLoggerFactory(new GoogleAdsCustomizedLoggerFactory(customizedLogger));
		} catch (Exception e) {
			throw ErrorHelper.toSQLException(e);
		}
	}
	
	public static void setTokenStoreFactory(Object tokenStore) throws SQLException {
		if (tokenStore == null) {
			throw new IllegalArgumentException("Cannot assign null token store factory on connection");
		}
		try {
			// Same pattern as the logger factory: null check, adapter wrap, static install, and
			// errors turned into SQLException.
			ReportConnection.setTokenStoreFactory(new GoogleAdsCustomizedOAuthTokenStore(tokenStore));
		} catch (Exception e) {
			throw ErrorHelper.toSQLException(e);
		}
	}
	
	public static void setOAuthTokenRefresh(Object refresher) throws SQLException {
		if (refresher == null) {
			throw new IllegalArgumentException("Cannot assign null OAuth refresher on connection");
		}
		try {
			// The refresher follows the same wrap-and-install path, again through a static
			// ReportConnection setter.
			ReportConnection.setOAuthTokenRefresher(new GoogleAdsCustomizedOAuthTokenRefresher(refresher));
		} catch (Exception e) {
			throw ErrorHelper.toSQLException(e);
		}
	}
	
	public static void setThreadFactory(ThreadFactory threadFactory) {
		// Passed straight to the shared ThreadPoolManager instance, with no null check here.
		ThreadPoolManager.instance.setThreadFactory(threadFactory);
	}
	
	public Connection connect(String url)
			throws SQLException {
		// Convenience form that supplies an empty Properties, so every setting must come from the
		// URL.
		return connect(url, new Properties());

	}


	public static Hashtable getInformation(String category) {
	    // You can add any Key/Value pairs you wish, such as  
	    // "Platforms" or whatever is appropriate  
	    
	    Hashtable info = new Hashtable();
	    // Each value goes into a Hashtable, which throws NullPointerException on a null value, so
	    // every ProductInfo key read here must resolve to non-null.
	    info.put("Product", ProductInfo.getValue("Product"));
	    info.put("Version", ProductInfo.getValue("Version"));
	    info.put("Datasource", ProductInfo.getValue("Datasource"));
	    info.put("NodeId", ProductInfo.getValue("NodeId"));
	    info.put("HelpURL", ProductInfo.getValue("HelpURL"));
	  
	    info.put("SKU", ProductInfo.getValue("SKU"));
	    info.put("Location", ProductInfo.getValue("Location"));
	    info.put("Environment", ProductInfo.getValue("Environment"));
	    

	    info.put("EnterpriseHubVersion", ProductInfo.getValue("EnterpriseHubVersion"));
	    info.put("AppCfg", ProductInfo.getValue("AppCfg"));
	    info.put("MarketingCategory", ProductInfo.getValue("MarketingCategory"));
	    info.put("RealDB", ProductInfo.getValue("RealDB"));
	    
	    // Matching ignores case. A null category matches none of the names, so it gets no sync
	    // keys and does get License.
	    if ("sync".equalsIgnoreCase(category))
	    {
	    	// Sync callers also get the default PreferredCacheOptions, keyed by the property
	    	// name's string form.
	    	info.put(PropertyName.PreferredCacheOptions.toString(), PropertyDefaults.instance.getValue(PropertyName.PreferredCacheOptions)); 
	    	info.put("DataSyncVersion", ProductInfo.getValue("DataSyncVersion"));
		    info.put("DataSyncCategory", ProductInfo.getValue("DataSyncCategory"));
	    }

	    // the license is not included for cloudhub, enterprisehub and sync
	    if (!"cloudhub".equalsIgnoreCase(category) & !"enterprisehub".equalsIgnoreCase(category) & !"sync".equalsIgnoreCase(category))
	    {
	       	info.put("License", ProductInfo.getValue("License"));
	    }
	    
	    return info;

	}
	
	/**
	 * Returns one 18-slot row per catalog property for the URL. When forInfo is true, unlisted
	 * properties are included, and when false only listed ones are kept. Columns are copied by
	 * position from 0 to 17 without interpretation.
	 */
	public static List<String[]> getPropertyInfo(String url, boolean forInfo) {
		// You can add / remove information as necessary
		List<String[]>	result = new ArrayList<String[]>();
		PropertyInfoCursor cursor = PropertyCatalog.forUrl(url);
		
		while (cursor.next())
		{
		   if (forInfo || cursor.isListed())
		   {
			   // The array size must match the number of cursor columns copied below.
			   String[] row = new String[18];
	
			   row[0] = cursor.get(0);
			   row[1] = cursor.get(1);
			   row[2] = cursor.get(2);
			   row[3] = cursor.get(3);
			   row[4] = cursor.get(4);
			   row[5] = cursor.get(5);
			   row[6] = cursor.get(6);
			   row[7] = cursor.get(7);  
			   row[8] = cursor.get(8);
			   row[9] = cursor.get(9);
			   row[10] = cursor.get(10);
			   row[11] = cursor.get(11);
			   row[12] = cursor.get(12);
			   row[13] = cursor.get(13);
			   row[14] = cursor.get(14);
			   row[15] = cursor.get(15);
			   row[16] = cursor.get(16);
			   row[17] = cursor.get(17);
			   
			   result.add(row);
		   }
	    }
	     
		return result;
	}
	
	/**
	 * Shared by the error helpers. It looks up methodName(argType) on the runtime class of e's
	 * next exception and invokes it with arg. For containsErrorCode, argType is int.class and
	 * Method.invoke unboxes the Integer. A missing chain or missing method returns defaultResult,
	 * while a failure during the call is rethrown as RuntimeException. The result is cast to T
	 * without a check.
	 */
	private static <T, TValue> T callNextExceptionMethod(SQLException e, T defaultResult, String methodName, Class<TValue> argType, TValue arg) {
		// Only the first chained exception is consulted, and e itself is never queried.
		SQLException nextEx = e.getNextException();
		
		// Stop acting if there is no next instance
		if (nextEx == null) {
			return defaultResult;
		}
		Method m;
		try {
			// getMethod finds only public methods, including inherited ones.
			m = nextEx.getClass().getMethod(methodName, argType);
		} catch (SecurityException | NoSuchMethodException e1) {
			// Method may not exist on alternative chained implementations of SQLException.
			return defaultResult;
		}
		
		try {
			return (T) m.invoke(nextEx, arg);
		} catch (Exception e1) {
			throw new RuntimeException("Unable to read information from error wrapper", e1);
		}
	}
	
	public static boolean containsErrorSource(SQLException e, String source) {
		// Returns false when there is no chained wrapper or matching method.
		return callNextExceptionMethod(e, false, "containsErrorSource", String.class, source);
	}

	public static int getErrorCodeFromSource(SQLException e, String source) {
		// Returns -1 when the chained wrapper or its method is absent.
		return callNextExceptionMethod(e, -1, "getErrorCodeFromSource", String.class, source);
	}

	public static boolean containsErrorCode(SQLException e, int errorCode) {
		return callNextExceptionMethod(e, false, "containsErrorCode", int.class, errorCode);
	}

	public static String findErrorProperty(SQLException e, String key) {
		// Returns null when the chained wrapper or its method is absent.
		return callNextExceptionMethod(e, null, "findErrorProperty", String.class, key);
	}

	public static void visitError(SQLException e, Object visitor) {
		// The result is discarded. The visitor is passed as Object, so the lookup matches a
		// visit(Object) method whatever the visitor's type.
		callNextExceptionMethod(e, null, "visit", Object.class, visitor);
	}

	/**
	 * Formats the error records of the exception chained to the given one. If none is available, this method returns null.
	 * 
	 * @param e
	 *            an SQLException thrown by this driver and given as an argument by the user from a catch block.
	 * @return the formatted error records
	 */
	public static String formatErrorRecords(SQLException e) {
		SQLException nextEx = e.getNextException();
		
		// Stop acting if there is no next instance
		if (nextEx == null) {
			return null;
		}
		Method m;
		try {
			// Same reflective lookup as callNextExceptionMethod but with no parameter, which is
			// why it is written out separately.
			m = nextEx.getClass().getMethod("formatErrorRecords");
		} catch (SecurityException | NoSuchMethodException e1) {
			// Method may not exist on alternative chained implementations of SQLException.
			return null;
		}
		
		try {
			return (String) m.invoke(nextEx);
		} catch (Exception e1) {
			throw new RuntimeException("Unable to read information from error wrapper", e1);
		}
	}
}
