#!/bin/sh
# Packs the manifest and the resources under R.java's ids: sh aapt.sh <android-all jar> <androidx.test:monitor aar>
set -e
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
npm install --prefix target --no-save --no-package-lock --legacy-peer-deps \
  @expo/vector-icons@15.1.1 @react-navigation/elements@2.9.47
# An npm asset is named by its path under node_modules, as the app's bundler named it.
(cd target && for f in node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf \
    node_modules/@react-navigation/elements/lib/module/assets/*-icon.png \
    node_modules/@react-navigation/elements/lib/module/assets/*-mask.png; do
  case $f in *.png) type=drawable ;; *) type=raw ;; esac
  cp "$f" "res/$type/$(echo "${f%.*}" | tr A-Z/ a-z_ | tr -d @-).${f##*.}"
done)
# One <public> a field of R.java: the nested class is the type; in a style's name '_' stands for '.'.
awk 'BEGIN { print "<resources>" }
  / class [a-z]+ / { type = $5 }
  / = 0x/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/ar/com/quabera/mitaxi/R.java > target/res/values/public.xml
aapt package -f --no-crunch -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/mitaxi.ap_
# The classes of androidx.test:monitor, an AAR, for the test class path (pom.xml).
(cd target && jar xf "$2" classes.jar)
