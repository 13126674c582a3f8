set -e
pkg=com.norranor.nectarapp
r=src/main/java/com/norranor/nectarapp/R.java
rm -rf target
javac -d target/classes $r
cp -r src/main/res target/res
# type, name, id and hex id of each field of R; in a style's name _ stands for .
awk '/class [a-z]+ \{/ { t = $5 } / int / { n = $4; sub(/;/, "", $6); if (t == "style") gsub(/_/, ".", n); printf "%s %s %s 0x%08x\n", t, n, $6, $6 }' $r > target/ids
awk 'BEGIN { print "<resources>" } { printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, $3 } END { print "</resources>" }' target/ids > target/res/values/public.xml
aapt package -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/res.ap_
aapt dump resources target/res.ap_ > target/dump
p=0 f=0
while read t n d h; do
  if grep -qF "resource $h $pkg:$t/$n:" target/dump; then p=$((p + 1)); else f=$((f + 1)); echo "missing: $h $t/$n"; fi
done < target/ids
echo "$p passed, $f failed"
[ $f -eq 0 ]
