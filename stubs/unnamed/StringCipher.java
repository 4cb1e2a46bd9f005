// Stand-in for the cipher of the code's hidden strings. On purpose it decodes nothing: it returns
// the text unchanged, so every hidden string stays as it is given.
package unnamed;

public class StringCipher {

    public String decrypt(String text, String key) {
        return text;
    }
}
