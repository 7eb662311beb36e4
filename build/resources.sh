#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks each AAR's classes onto the class path and has
# Debian's aapt make R (app and libraries) and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res_args=() pkgs=()
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
    # aapt v1 reads neither <id name=""/> nor format= on android: attrs of a declare-styleable
    [ -d "$d/res/values" ] && find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# android:lStar (API 31) is missing from the API 29 framework-res that aapt links against
if [ ! -f $T/lstar.apk ]; then
  mkdir -p $T/lstar/res/values
  cat > $T/lstar/res/values/attrs.xml <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
X
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/lstar/AndroidManifest.xml
  aapt package -f -x -M $T/lstar/AndroidManifest.xml -S $T/lstar/res -I $FW -F $T/lstar.apk
fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I $FW -I $T/lstar.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<X
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.solreria.bilenkazanirapp
X
# key material for the game-server stand-in (stubs/server), made here and never committed
if [ ! -f $T/stub-tls/truststore.p12 ]; then
  mkdir -p $T/stub-tls
  keytool -genkeypair -keystore $T/stub-tls/server.p12 -storetype PKCS12 -storepass changeit -alias server \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext SAN=dns:api.example,dns:quiz-api.example,dns:quizapp.example,dns:quizserver.example,dns:quizbackend.example,dns:localhost >/dev/null 2>&1
  keytool -exportcert -keystore $T/stub-tls/server.p12 -storepass changeit -alias server -file $T/stub-tls/server.crt >/dev/null 2>&1
  keytool -importcert -noprompt -keystore $T/stub-tls/truststore.p12 -storetype PKCS12 -storepass changeit \
    -alias server -file $T/stub-tls/server.crt >/dev/null 2>&1
fi
