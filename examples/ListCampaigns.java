/*
 * The library's example: lists the enabled campaigns by clicks through DriverManager. Against the
 * stand-in (stubs/GoogleAdsApiStub.java), from the repository root:
 * java -cp target/googleads-jdbc-26.0.9770.jar -Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=target/stub.p12
 *      -Djavax.net.ssl.trustStorePassword=changeit examples/ListCampaigns.java
 */
import java.sql.*;

public class ListCampaigns {
	public static void main(String[] args) throws SQLException {
		String url = "jdbc:googleads:AuthScheme=OAuth;InitiateOAuth=OFF;OAuthAccessToken=test-token;DeveloperToken=test-dev-token;ClientCustomerId=1234567890";
		try (Connection conn = DriverManager.getConnection(url);
				PreparedStatement st = conn.prepareStatement("SELECT campaign.id, campaign.name, metrics.clicks FROM Campaign WHERE campaign.status = ? ORDER BY metrics.clicks DESC")) {
			st.setString(1, "ENABLED");
			try (ResultSet rs = st.executeQuery()) {
				while (rs.next()) System.out.println(rs.getLong(1) + "\t" + rs.getString(2) + "\t" + rs.getLong(3));
			}
		}
	}
}
