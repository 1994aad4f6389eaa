/*
 * Holds the emoji's strings, each set on its own and null until set. Label and fileId have setters
 * only. getKeyword returns the name, so setName also changes what filters match.
 */
package us.zoom.proguard;

/**
 * A custom emoji as the emoji panel lists it. Its keyword, what filters match, is its name.
 */
public class CustomEmojiItem {
    private String category;
    private String key;
    private String name;
    private String label;
    private String shortCode;
    private String fileId;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * For example, a name of "party" gives the keyword "party", and an unset name gives null.
     */
    public String getKeyword() {
        return name;
    }
}
