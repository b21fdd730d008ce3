package tn.network.core.models.data;

/**
 * The payment contact info: the hotline, and the text a charge shows on a card statement.
 */
public class ContactInfo {

    private String hotline;
    private String statementPrefix;
    private String statementSuffix;

    public String getHotline() {
        return hotline;
    }

    public String getStatementPrefix() {
        return statementPrefix;
    }

    public String getStatementSuffix() {
        return statementSuffix;
    }
}
