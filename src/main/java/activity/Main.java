/*
 * Stateless string and number helpers: a table of doubles, decoders for backslash-u escapes and
 * decimal &#N; references, and converters between ints, hex text and strings. getName ties several
 * together: it turns pairs of ints into two-digit hex with intToHex, builds backslash-u escapes
 * and passes them through decode.
 */
package activity;

public class Main {

    /**
     * Public table of doubles whose entries decrease from first to last.
     */
    public final static double[] EQ_BW = { 16.052, 14.449, 13.137, 12.044, 11.119, 10.326, 9.639, 9.037, 8.507,
            8.035, 7.613, 7.233, 6.889, 6.576, 6.291, 6.029, 5.789, 5.566, 5.361, 5.169, 4.991,
            4.825, 4.670, 4.524, 4.387, 4.258, 4.137, 4.022, 3.914, 3.811, 3.713, 3.620, 3.532,
            3.448, 3.368, 3.291, 3.218, 3.148, 3.081, 3.017, 2.955, 2.896, 2.839, 2.784, 2.732,
            2.681, 2.632, 2.585, 2.540, 2.496, 2.453, 2.412, 2.373, 2.334, 2.297, 2.261, 2.226,
            2.192, 2.159, 2.127, 2.096, 2.066, 2.037, 2.008, 1.980, 1.953, 1.927, 1.902, 1.877,
            1.852, 1.829, 1.805, 1.783, 1.761, 1.739, 1.718, 1.698, 1.678, 1.658, 1.639, 1.621,
            1.602, 1.584, 1.567, 1.550, 1.533, 1.517, 1.500, 1.485, 1.469, 1.454, 1.439, 1.425,
            1.410, 1.396, 1.383, 1.369, 1.356, 1.343, 1.330, 1.318, 1.305, 1.293, 1.281, 1.270,
            1.258, 1.247, 1.236, 1.225, 1.214, 1.204, 1.193, 1.183, 1.173, 1.163, 1.153, 1.144,
            1.134, 1.125, 1.116, 1.107, 1.098, 1.089, 1.081, 1.072, 1.064, 1.056, 1.048, 1.040,
            1.032, 1.024, 1.016, 1.009, 1.001, 0.994, 0.986, 0.979, 0.972, 0.965, 0.958, 0.952,
            0.945, 0.938, 0.932, 0.925, 0.919, 0.912, 0.906, 0.900, 0.894, 0.888, 0.882, 0.876,
            0.870, 0.865, 0.859, 0.853, 0.848, 0.842, 0.837, 0.832, 0.826, 0.821, 0.816, 0.811,
            0.806, 0.801, 0.796, 0.791, 0.786, 0.782, 0.777, 0.772, 0.767, 0.763, 0.758, 0.754,
            0.749, 0.745, 0.741, 0.736, 0.732, 0.728, 0.724, 0.720, 0.715, 0.711, 0.707, 0.703,
            0.699, 0.696, 0.692, 0.688, 0.684, 0.680, 0.677, 0.673, 0.669, 0.666, 0.662, 0.658,
            0.655, 0.651, 0.648, 0.645, 0.641, 0.638, 0.634, 0.631, 0.628, 0.625, 0.621, 0.618,
            0.615, 0.612, 0.609, 0.606, 0.602, 0.599, 0.596, 0.593, 0.590, 0.588, 0.585, 0.582,
            0.579, 0.576, 0.573, 0.570, 0.568, 0.565, 0.562, 0.559, 0.557, 0.554, 0.551, 0.549,
            0.546, 0.543, 0.541, 0.538, 0.536, 0.533, 0.531, 0.528, 0.526, 0.523, 0.521, 0.518,
            0.516, 0.514, 0.511, 0.509, 0.507, 0.504, 0.502, 0.500, 0.498, 0.495, 0.493, 0.491,
            0.489, 0.486, 0.484, 0.482, 0.480, 0.478, 0.476, 0.474, 0.472, 0.470, 0.467, 0.465,
            0.463, 0.461, 0.459, 0.457, 0.455, 0.453, 0.452, 0.450, 0.448, 0.446, 0.444, 0.442,
            0.440, 0.438, 0.436, 0.435, 0.433, 0.431, 0.429 };

    /**
     * Replaces each backslash-u escape that has four hex digits after it with that character and
     * copies everything else unchanged; null gives null.
     */
    public static String decode(String str){
        if(str == null)
        {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        int len = str.length();
        for(int i = 0; i < len; i++)
        {
            if((str.charAt(i) == '\\') && (i < len - 5)  && ((str.charAt(i + 1) == 'u') || (str.charAt(i + 1) == 'U')))
            {
                try{
                    int chr = Integer.parseInt(str.substring(i + 2 , i + 6), 16);
                    sb.append((char)chr);
                    i += 5;
                    continue;
                }
                catch(NumberFormatException numberformatexception){
                }
            }
            sb.append(str.charAt(i));
        }
        return sb.toString();
    }


    /**
     * Collects only the characters from decimal &#N; references and skips all other characters, so
     * "&#65;x&#66;" gives "AB". The semicolon is searched for only from i+2 up to i+9 and the string's
     * end; a reference that is not a decimal number is skipped like any other character.
     */
    public static String decode2(String str){
        if(str == null)
        {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        int len = str.length();
        for(int i = 0; i < len; i++) {
            if((str.charAt(i) == '&') && (i + 1 < len) && (str.charAt(i + 1) == '#')){
                int a=i+2;
                int end = -1;
                for (int i1 = a; i1<i + 10 && i1 < len; i1++) {
                    if(';'==str.charAt(i1)){
                        end=i1;
                        break;
                    }
                }
                if(-1!=end){
                    try{
                        int chr = Integer.parseInt(str.substring(a, end), 10);
                        sb.append((char)chr);
                        i=end;
                    }
                    catch(NumberFormatException numberformatexception){
                    }
                }
            }
        }
        return sb.toString();
    }


    private static String getName(int i,int[] values) {
        String st = "";

        for(int i1=0;i1<i/2;i1++){
            st = st+"\\u";
            if (values[i1*2]==0){
                st = st+"00";
            }
            st = st+intToHex(values[(i1*2)]);
            st = st+intToHex(values[(i1*2)+1]);
            if (values[(i1*2)+1]==0){
                st = st+"00";
            }
        }
        System.out.println("BUG "+st);


        String name = decode(st);

        System.out.println("BUG 这个的指为"+name);

        return name;
    }




    /**
     * Index of c in the uppercase hex alphabet; a lowercase or other character yields -1.
     */
    private static int toByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Packs two hex digits into each byte, high nibble first, so "1F" gives 31; a trailing odd
     * digit is dropped.
     */
    public static byte[] hexStringToByte(String hex) {
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }
        return result;
    }


    /**
     * Strips spaces, parses each pair of characters as a byte and decodes the bytes as UTF-8, so
     * "48 69" gives "Hi". A pair that fails to parse leaves a zero byte. Null or empty input
     * returns null, and if decoding throws, the space-stripped text is returned.
     */
    public static String hexStringToString(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.replace(" ", "");
        int len = hexString.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            try {
                bytes[i] = (byte) (0xff & Integer.parseInt(
                        hexString.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String result = hexString;
        try {
            result = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }



    /**
     * Converts a non-negative int to uppercase hex by repeated division and reverses the
     * remainders: 300 gives C, 2, 1, hence "12C". A single digit is padded, so 10 gives "0A", and
     * 0 gives an empty string.
     */
    private static String intToHex(int n) {
        StringBuffer s = new StringBuffer();
        String a;
        char[] b = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B',
                'C', 'D', 'E', 'F' };
        while (n != 0) {
            s = s.append(b[n % 16]); //以16进制方式,将余数作为字符保存到StringBuffer中
            n = n / 16;
        }
        a = s.reverse().toString(); //将set 逆序,因为先产生的余数为最地位.
        System.out.println("BUG 进来了"+a);
        if (!a.equals("")){
            if (a.length()<2){
                a = "0"+a;
            }
        }

        return a;
    }

    public static void main(String[] args) {
        System.out.println(2.5);


    }
}
