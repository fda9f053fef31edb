#!/usr/bin/env bash
# 构建步骤（pom.xml 的 antrun 调用）：解开 target/aar 下的各 AAR，classes.jar 与 libs/*.jar 解进 target/classes；
# aapt 由 src/main/res 与各 AAR 的 res 生成 R（应用包、com.prilania.base 与各 AAR 的包）和 Robolectric 读的 target/app.ap_
set -e
t=$1 gen=$2 res=() pk=com.prilania.base
mkdir -p $t/classes $t/test-classes/com/android/tools $gen
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $t/classes; done
  if [ -d $d/res ]; then res+=(-S $d/res); pk=$pk:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $gen -F $t/app.ap_ --extra-packages $pk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.cjcwmyjh.cjshub\n' \
  $t/app.ap_ $PWD/src/main/AndroidManifest.xml > $t/test-classes/com/android/tools/test_config.properties
